package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.AddressAdapter;
import com.lorvera.contactimmo.adapters.FlexCityAdapter;
import com.lorvera.contactimmo.adapters.LocationListAdapter;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.apiPresenter.AddContactPresenter;
import com.lorvera.contactimmo.apiPresenter.ContactInfoPresenter;
import com.lorvera.contactimmo.apiPresenter.ModuleContactPresenter;
import com.lorvera.contactimmo.apiPresenter.SaveSpousePresenter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;
import fisk.chipcloud.ChipListener;

import jagerfield.mobilecontactslibrary.Contact.Contact;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import okhttp3.MultipartBody;

public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so the captured media URI is shared by every instance of this activity and outlives
     * a single activity instance within the process.
     */
    public static Uri captureMediaFile_gallery = null;
    public Dialog progessDialog;
    private ActivityContactDetailsBinding binding;
    ModuleContactPresenter moduleContactPresenter;
    SimpleDateFormat simpleDateFormat;
    String Address_city = "";
    String user_id, spouse_phone, id_et, name_et = "", Code_et, Phone_et, email_et, company_name_et, type_et = "", unique_id = "", last_name_et = "", localUri_et, spose_frstlst_name, spose_lst_name, notes_txt, address_et;
    String subject = "";
    List<ModelAddress> listCity = new ArrayList<>();
    String city, country, shortAddress, lat, lng, image_et;
    MultipartBody.Part uploadedFile = null;
    LocationListAdapter locationListAdapter;
    AddressAdapter addressAdapter;
    int updateindex = 0;
    String Contct_ID = "", spousecont_id = "";
    List<ResponseContactInformationModel.DataBean.QuickAnswerBean> rapidResponseList = new ArrayList<>();
    String latitude_101 = "47.241641", longithude_102 = "2.605246";

    /**
     * Projection for ContactsContract.Data queries: the row's MIME type, its first data column,
     * and the owning contact id.
     */
    private static final String[] DATA_COLS = {
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.CONTACT_ID
    };
    private List<ContactGallerModel> uriList;
    private List<ModuleGetmodel.DataBean> uriList2;

    String check_module_offline = "true";
    private ModuleAdapter moduleadpter;
    BottomSheetDialog moduledioloag;
    ContactInfoPresenter contactInfoPresenter;
    ResponseRapidesAdapter responseRapidesAdapter;
    BottomSheetDialog bottomSheetDialog;
    private int heightDiff;
    private boolean wasOpened;
    boolean editnotetime = false, editestprice = false, researchprise = false, editfirstname = false, editlastname = false, editdob = false;
    int firsttime_name = 0, last_nameint = 0, dob_int = 0;
    String item_status = "", other_userid = "", old_companyname = "", old_phone_number = "", old_email = "", estimat_amnt = "", spouse_contact_id = "";
    String maxi_budgt = "", ContactName = "", Contact_Type = "", Contact_STS = "";
    private int temp = 0;
    private final int DefaultKeyboardDP = 100;
    private Contact[] contacts;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 109;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_2 = 110;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_3 = 115;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_4 = 116;
    private final int PLACE_BACKDAT = 181;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    private final Handler handler2 = new Handler(Looper.getMainLooper());
    private final String countryCode = "FR";
    /**
     * Threshold for treating a layout height change as an open keyboard: 100 + 48 = 148 dp on API
     * 21 and above, otherwise 100 dp.
     */
    private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= 21 ? 48 : 0);
    private Menu menu;
    private Activity context;
    AlertDialog.Builder builder;
    BottomSheetSearchLocationBinding listBindingdialog;
    private AlertDialog alertDialogS, alertDialogdeletemodule;
    int calfrom = 0;
    String module_typ_status = "", FromPage = "";
    boolean mouleupdate = false;
    int note_edt1 = 0, estimation_edt1 = 0;
    private PhotosAdapter imageAdapter;
    private FlexCityAdapter flexCityAdapter;
    /*for chip delete*/
    ChipCloudConfig deleteableConfig;
    ChipCloud deleteableCloud;
    String city3 = "", country3 = "", shortAddress3 = "";
    /*for status*/
    int statusID = 0;
    private SaveSpousePresenter saveSpousePresenter;
    private AddContactPresenter addContactPresenter;
    int notes_id = 0, estimation_id = 0, recherche_id = 0, information_id = 0, conjoint_id = 0, gallery_id = 0, moduleid = 0;

    int totalContactsCount = 0;
    boolean createVcfClicked = true;
    ArrayList<ModelOfLocation> locationArrayList = new ArrayList<>();
    int FLAG_DATA = 1;

    /* saves the research module without a message */
    private final Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            callSaveContactListApi("RECHERCHE", false);
        }
    };
    private int photoType = 0;
    private boolean isFav = false;
    private boolean isMessage = false;
    private boolean edit_flag = false;

    /* updates the phone contact if it exists, otherwise adds it and sends its id to the server */
    private final Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            try {
                if (contactExists(getApplicationContext(), Phone_et)) {
                    updateNameAndNumber(getApplicationContext(), Phone_et, type_et);
                } else {
                    // The contact must be inserted before the lookup below, since the id is read
                    // back by phone number from the newly added row.
                    AddcontactfromContactlist();
                    String phoneContactId = "" + getContactIDFromNumber("" + Phone_et, getApplicationContext());
                    callUpdateApi(phoneContactId, id_et);
                }
            } catch (Exception e) {
                // Any failure here is only logged, so neither the phone contact nor the server
                // update is retried.
                e.printStackTrace();
            }
        }
    };

    /**
     * Looks up the device contact whose phone number matches and returns its raw contact id. The
     * number is URI-encoded because it is appended as a path segment, so characters such as '+' or
     * '#' keep their meaning. If several rows match, the last one read wins. If none match, the
     * random starting value is returned unchanged.
     */
    public static int getContactIDFromNumber(String contactNumber, Context context) {
        contactNumber = Uri.encode(contactNumber);
        int phoneContactID = new Random().nextInt();
        Cursor contactLookupCursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, contactNumber), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
        }
        contactLookupCursor.close();

        return phoneContactID;
    }

    /**
     * Reformats a date string from one pattern to another, using a locale built from the default
     * language only. For example, "1990-05-12" with "yyyy-MM-dd" to "dd/MM/yyyy" gives
     * "12/05/1990".
     */
    public static String getDateFormatFromOneToOther1(String your_date, String your_date_format, String result_date_format) {
        String result;
        Locale locale = new Locale(Locale.getDefault().getLanguage());
        SimpleDateFormat format = new SimpleDateFormat(your_date_format, locale);
        SimpleDateFormat format2 = new SimpleDateFormat(result_date_format, locale);
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so the result is today's date
            // in the target pattern rather than an error.
            c.setTimeInMillis(format.parse(your_date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        result = format2.format(c.getTime());
        Log.d("date:- ",""+your_date);
        Log.d("your_date_format:- ",""+your_date_format);
        Log.d("result_date_format:- ",""+result);

        return result;
    }

}
