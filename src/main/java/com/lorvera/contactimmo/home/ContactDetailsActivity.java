/*
 * Shows one contact fetched from the server and lets the user edit it in separate modules (type
 * and status, notes, photos, research, estimation, information, spouse, quick answers), with each
 * module saved on its own. onCreate copies the intent extras into fields, wires the view listeners
 * and asks ContactInfoPresenter for the contact. onGetContactSuccess then overwrites those fields
 * from the server and fills the module views. Edits go to the server through
 * callSaveContactListApi with a module type string; the edit flags and temp, shared by the
 * watchers, touch listeners, keyboard listener and onBackPressed, decide which module is saved
 * when the keyboard closes or the user leaves. When the Page extra is "Preview", the editing
 * listeners show an error alert instead of acting.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.activity.GalleryListActivity;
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
import com.lorvera.contactimmo.databinding.BottomSheetAddNewModuleBinding;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.Save_Spouse_Model;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.yalantis.ucrop.UCrop;
import fisk.chipcloud.Chip;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;
import fisk.chipcloud.ChipListener;
import id.zelory.compressor.Compressor;
import jagerfield.mobilecontactslibrary.Contact.Contact;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contact details screen: shows the contact header, the photo grid, the modules and the
 * spouse of a contact and lets the user edit, share or mark the contact as favourite.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so it is shared across instances of this activity. The UCrop result branch stores
     * the cropped file's URI here just before starting the GALLERY save, and that save compresses
     * and uploads whatever the field points to. Nothing in this class resets it to null after an
     * upload.
     */
    public static Uri captureMediaFile_gallery = null;
    /**
     * Created lazily by loadProgressBarSmall and set back to null by dismissProgressBarSmall, so
     * the next fetch builds a fresh dialog instead of reusing a dismissed one.
     */
    public Dialog progessDialog;
    private ActivityContactDetailsBinding binding;
    ModuleContactPresenter moduleContactPresenter;
    SimpleDateFormat simpleDateFormat;
    String Address_city = "";
    /**
     * Contact values first copied from the intent extras in onCreate and then overwritten by
     * onGetContactSuccess. They feed the header, the edit screen extras, the dialer, SMS, email,
     * vCard and text sharing, and the device contact sync. name_et, last_name_et, type_et and
     * unique_id start as "" because onCreate and the sync code call length() or equalsIgnoreCase
     * on them before any server answer arrives.
     */
    String user_id, spouse_phone, id_et, name_et = "", Code_et, Phone_et, email_et, company_name_et, type_et = "", unique_id = "", last_name_et = "", localUri_et, spose_frstlst_name, spose_lst_name, notes_txt, address_et;
    String subject = "";
    /**
     * Research cities. The RECHERCHE save serialises this list into a JSON array, and the chip
     * cloud shows one chip per entry. Chips are added in the same order as the entries, because
     * onChipDeleted uses the chip's index as an index into this list.
     */
    List<ModelAddress> listCity = new ArrayList<>();
    String city, country, shortAddress, lat, lng, image_et;
    /**
     * Image part for the GALLERY multipart request, built only in the GALLERY branch of
     * callSaveContactListApi and then passed to SaveContactInfomultipart.
     */
    MultipartBody.Part uploadedFile = null;
    LocationListAdapter locationListAdapter;
    AddressAdapter addressAdapter;
    int updateindex = 0;
    /**
     * spousecont_id is the server id of the contact linked as spouse. It comes from the conjoint
     * data in onGetContactSuccess or from the spouse picker result (request 5), is cleared by
     * onSaveSpouseSuccess, is sent by callDeleteSpouseApi and is the id opened when the spouse
     * name is tapped.
     */
    String Contct_ID = "", spousecont_id = "";
    /**
     * Backing list of ResponseRapidesAdapter. onGetContactSuccess refills it in place with clear
     * and addAll, so the adapter keeps the same list object and only needs notifyDataSetChanged.
     */
    List<ResponseContactInformationModel.DataBean.QuickAnswerBean> rapidResponseList = new ArrayList<>();
    /**
     * Default coordinates used when the intent carries no latitude or longithude extra. They are
     * kept as strings, parsed with Float.parseFloat for the map button and passed unchanged to the
     * edit screen.
     */
    String latitude_101 = "47.241641", longithude_102 = "2.605246";

    /**
     * Only the first and third column names are read, to build the organization-row WHERE clause
     * in updateNameAndNumber; the array is not used as a query projection here.
     */
    private static final String[] DATA_COLS = {
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.CONTACT_ID
    };
    /**
     * Photo slots for PhotosAdapter. onCreate fills it with seven empty entries and later code
     * replaces entries with set(), which needs the slot to exist already; deltedata rebuilds the
     * seven slots inside the same list object so the adapter keeps its reference.
     */
    private List<ContactGallerModel> uriList;
    /**
     * Modules the contact does not have yet, rebuilt by onGetModuleSuccess. ModuleAdapter is built
     * from this list, so onItemClick can use the clicked position as an index into it.
     */
    private List<ModuleGetmodel.DataBean> moduleList;

    /**
     * Read only when the device is offline, to pick which empty-state text callContactListApi
     * shows; any value other than "true", ignoring case, selects the second text.
     */
    String check_module_offline = "true";
    private ModuleAdapter moduleadpter;
    BottomSheetDialog moduledioloag;
    ContactInfoPresenter contactInfoPresenter;
    ResponseRapidesAdapter responseRapidesAdapter;
    BottomSheetDialog bottomSheetDialog;
    private int heightDiff;
    private boolean wasOpened;
    /**
     * Flags naming the field the user is editing. Touch listeners set their own flag and clear the
     * others; text watchers set theirs too. The keyboard-close listener and onBackPressed read
     * them to decide which modules to save, and the date pickers without a year clear them all so
     * no extra save follows.
     */
    boolean editnotetime = false, editestprice = false, researchprise = false, editfirstname = false, editlastname = false, editdob = false;
    int firsttime_name = 0, last_nameint = 0, dob_int = 0;
    String item_status = "", other_userid = "", old_companyname = "", old_phone_number = "", old_email = "", estimat_amnt = "", spouse_contact_id = "";
    String maxi_budgt = "", ContactName = "", Contact_Type = "", Contact_STS = "";
    /**
     * Shared by all text watchers: afterTextChanged sets it to 1 when the field equals its last
     * value loaded from the server, ignoring case, else 0. The keyboard-close saves run only when
     * it is 0, so the last field changed decides for all of them. Place picks for the research set
     * it to 1.
     */
    private int temp = 0;
    /**
     * Base keyboard threshold in dp. EstimatedKeyboardDP adds 48 on API 21 and later, giving 148
     * dp; setKeyboardListener converts that to pixels, so at a density of 3.0 the keyboard counts
     * as open once the visible frame shrinks by at least 444 px.
     */
    private final int DefaultKeyboardDP = 100;
    private Contact[] contacts;
    /**
     * Request codes that route onActivityResult: 109 estimation city, 110 research city, 115
     * information city, 181 return from the edit screen.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 109;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_2 = 110;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_3 = 115;
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE_4 = 116;
    private final int EDIT_CONTACT_REQUEST_CODE = 181;
    /**
     * Bound to the main looper, so the research save posted from onChipDeleted runs on the UI
     * thread, where it reads the views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String countryCode = "FR";
    private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= 21 ? 48 : 0);
    /**
     * Set in onCreateOptionsMenu. hideOption and showOption dereference it, so they need the
     * options menu to be inflated first.
     */
    private Menu menu;
    /**
     * The activity itself, assigned in onCreate before the listeners, presenters and the first
     * fetch use it.
     */
    private Activity context;
    AlertDialog.Builder builder;
    BottomSheetSearchLocationBinding listBindingdialog;
    private AlertDialog alertDialogS, alertDialogdeletemodule;
    /**
     * Remembers which field opened the spinner date picker, because onDateSet receives no field:
     * 103 information feast day, 104 birth date, 105 spouse feast day, anything else (106) spouse
     * birth date.
     */
    int calfrom = 0;
    /**
     * module_typ_status holds the module type of the latest save request; onSaveContactSuccess and
     * enableLoadingBar read it to treat ContactType saves differently. FromPage set to "Preview"
     * makes the listeners refuse edits.
     */
    String module_typ_status = "", FromPage = "";
    /**
     * Module edit mode. While true the eight delete markers are shown, the menu shows only
     * button_ok, and the app bar collapse listener leaves the menu items and header icons alone.
     */
    boolean mouleupdate = false;
    int note_edt1 = 0, estimation_edt1 = 0;
    private PhotosAdapter imageAdapter;
    private FlexCityAdapter flexCityAdapter;
    /*for chip delete*/
    ChipCloudConfig deleteableConfig;
    ChipCloud deleteableCloud;
    /**
     * Result of the latest information-city pick (PLACE_AUTOCOMPLETE_REQUEST_CODE_3), kept apart
     * from city, country and shortAddress, which the research and estimation picks use.
     */
    String city3 = "", country3 = "", shortAddress3 = "";
    /*for status*/
    int statusID = 0;
    private SaveSpousePresenter saveSpousePresenter;
    private AddContactPresenter addContactPresenter;
    /**
     * Server record id per module, 0 while no record is known. Each save of a module sends its id;
     * onSaveContactSuccess replaces an id only with a non-zero value from the response, and
     * deltedata resets it to 0. moduleid is the module picked in the add-module sheet, read back
     * by onAddModuletSuccess.
     */
    int notes_id = 0, estimation_id = 0, recherche_id = 0, information_id = 0, conjoint_id = 0, gallery_id = 0, moduleid = 0;

    int totalContactsCount = 0;
    boolean createVcfClicked = true;
    /**
     * Saved locations shown in the location bottom sheet. SearchLocationBottomSheetDialog refills
     * it in newest-first order, and the sheet's click handler reads entries by position.
     */
    ArrayList<ModelOfLocation> locationArrayList = new ArrayList<>();
    /**
     * Which field a pick in the location bottom sheet fills: 1 estimation city, 2 research cities,
     * 3 information city. Set by pickPlace before the sheet opens.
     */
    int FLAG_DATA = 1;

    /* saves the research module without a message */
    private final Runnable saveResearchQuietly = new Runnable() {
        @Override
        public void run() {
            // Passing false only stops the green success alert in onSaveContactSuccess; the loader
            // is still driven by enableLoadingBar, which looks at the module type alone.
            callSaveContactListApi("RECHERCHE", false);
        }
    };
    /**
     * Index of the photo slot being replaced or cleared. It is set before the picker opens and
     * read after the crop result and after the save answer, so it must still name the uploaded
     * slot when onSaveContactSuccess runs.
     */
    private int photoType = 0;
    /**
     * Favourite state. The click handler flips it and swaps the star icon before the request is
     * sent; onGetContactSuccess resets it from the server.
     */
    private boolean isFav = false;
    /**
     * Copy of the showloader argument of the latest save, read by onSaveContactSuccess to decide
     * whether to show the success alert.
     */
    private boolean isMessage = false;
    /**
     * Set before the edit screen opens and by most module deletions. The next onGetContactSuccess
     * reads it to skip rebuilding the research chips once, then clears it.
     */
    private boolean edit_flag = false;

    /* updates the phone contact if it exists, otherwise adds it and sends its id to the server */
    private final Runnable syncPhoneContact = new Runnable() {
        @Override
        public void run() {
            try {
                // A device contact matching Phone_et only gets its organization row rewritten. A
                // null Phone_et makes contactExists return false, so the insert branch runs.
                if (contactExists(getApplicationContext(), Phone_et)) {
                    updateNameAndNumber(getApplicationContext(), Phone_et, type_et);
                } else {
                    AddcontactfromContactlist();
                    // The device id of the contact just inserted is looked up by number and sent
                    // as unique_id for this server contact, linking the two. The lookup returns 0
                    // when no device contact matches.
                    String phoneContactId = "" + getContactIDFromNumber("" + Phone_et, getApplicationContext());
                    callUpdateApi(phoneContactId, id_et);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Looks up the device contact whose phone number matches and returns its raw contact id. The
     * number is URI-encoded because it is appended as a path segment, so characters such as '+' or
     * '#' keep their meaning. If several rows match, the last one read wins. If none match, 0 is
     * returned, which is never a device contact id.
     */
    public static int getContactIDFromNumber(String contactNumber, Context context) {
        contactNumber = Uri.encode(contactNumber);
        int phoneContactID = 0;
        Cursor contactLookupCursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, contactNumber), new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
        }
        contactLookupCursor.close();

        return phoneContactID;
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another, using a Locale built
     * from the default language only, so month names follow the language and not the country. If
     * parsing fails the Calendar keeps the current time, so the result is today's date in the
     * target pattern, not an error. For example, "dd MMM yyyy" to "yyyy-MM-dd" turns a day 05,
     * month Mar, year Y into "Y-03-05" when the language uses "Mar" as the short month name.
     */
    public static String getDateFormatFromOneToOther1(String your_date, String your_date_format, String result_date_format) {
        String result;
        Locale locale = new Locale(Locale.getDefault().getLanguage());
        SimpleDateFormat format = new SimpleDateFormat(your_date_format, locale);
        SimpleDateFormat format2 = new SimpleDateFormat(result_date_format, locale);
        Calendar c = Calendar.getInstance();
        try {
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

    /**
     * Builds the screen: binds the layout, attaches the presenters before the first fetch so its
     * answer has a view to report to, reads the intent extras, requests the contact, prepares the
     * chip cloud and the seven photo slots, and wires the listeners. setKeyboardListener needs the
     * content view already set, and getContacttype needs context, which is why both come after the
     * binding.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Activity activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details);
        context = this;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        note_edt1 = 0;
        estimation_edt1 = 0;

        contactInfoPresenter = new ContactInfoPresenter();
        contactInfoPresenter.setView(this);
        moduleContactPresenter = new ModuleContactPresenter();
        moduleContactPresenter.setView(this);
        saveSpousePresenter = new SaveSpousePresenter();
        saveSpousePresenter.setView(this);
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        setKeyboardListener();
        editnotetime = false;
        editestprice = false;
        researchprise = false;
        editfirstname = false;
        editlastname = false;
        editdob = false;

        addContactPresenter = new AddContactPresenter();
        addContactPresenter.setView(ContactDetailsActivity.this);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        builder = new AlertDialog.Builder(ContactDetailsActivity.this);

        // A "Page" extra of "Preview" leaves the fab and bottom layout at their layout visibility;
        // without the extra they are made visible.
        if (getIntent().hasExtra("Page")) {
            FromPage = getIntent().getStringExtra("Page");
            if (FromPage.equalsIgnoreCase("Preview")) {
                // In preview mode the fab and the bottom layout keep their layout visibility
            }
        } else {

            binding.constraintLayout002.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.VISIBLE);

        }

        // Each extra is read only when present, so missing ones keep the field defaults declared
        // above.
        if (getIntent().hasExtra("unique_id")) {
            unique_id = getIntent().getStringExtra("unique_id");
        }

        if (getIntent().hasExtra("user_id")) {
            user_id = getIntent().getStringExtra("user_id");
        }
        if (getIntent().hasExtra("email")) {
            email_et = getIntent().getStringExtra("email");
            old_email=email_et;
        }
        if (getIntent().hasExtra("phone")) {
            Phone_et = getIntent().getStringExtra("phone");
            old_phone_number=Phone_et;
        }
        if (getIntent().hasExtra("id")) {
            id_et = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("image")) {
            image_et = getIntent().getStringExtra("image");
        }
        if (getIntent().hasExtra("type")) {
            type_et = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            name_et = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("last_name")) {
            last_name_et = getIntent().getStringExtra("last_name");
        }
        if (getIntent().hasExtra("company_name")) {

            company_name_et = getIntent().getStringExtra("company_name");
            old_companyname=company_name_et;
        }
        if (getIntent().hasExtra("address")) {
            address_et = getIntent().getStringExtra("address");
        }
        if (getIntent().hasExtra("phone")) {
            Phone_et = getIntent().getStringExtra("phone");
        }
        if (getIntent().hasExtra("code")) {
            Code_et = getIntent().getStringExtra("code");
        }
        if (getIntent().hasExtra("localUri")) {
            localUri_et = getIntent().getStringExtra("localUri");
        }
        if (getIntent().hasExtra("latitude")) {
            latitude_101 = getIntent().getStringExtra("latitude");
        }
        if (getIntent().hasExtra("longithude")) {
            longithude_102 = getIntent().getStringExtra("longithude");
        }
        if (getIntent().hasExtra("check_module_offline")) {
            check_module_offline = getIntent().getStringExtra("check_module_offline");
        }

        // The share icon is hidden when no owner id was passed or when the contact belongs to the
        // logged-in user.
        if (user_id == null) {
            binding.imageShare.setVisibility(View.GONE);
        } else if (user_id.equalsIgnoreCase(SessionManager.getUserInfo(getApplicationContext()).getId() + "")) {
            binding.imageShare.setVisibility(View.GONE);
        } else {
            binding.imageShare.setVisibility(View.VISIBLE);
        }

        // Sent before the rest of the UI is built; its answer arrives later through
        // onGetContactSuccess and refills the fields read from the intent.
        callContactListApi();

        // Places must be initialised before pickPlace builds Autocomplete intents.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
        }
        // Styles the type badge from the intent's type until the server answer restyles it.
        getContacttype(type_et);
        setAdapter();

        deleteableConfig = new ChipCloudConfig()
                .selectMode(ChipCloud.SelectMode.multi)
                .checkedChipColor(Color.parseColor("#ddaa00"))
                .checkedTextColor(Color.parseColor("#ffffff"))
                .uncheckedChipColor(Color.parseColor("#e0e0e0"))
                .showClose(Color.parseColor("#ffffff"))
                .useInsetPadding(true)
                .uncheckedTextColor(Color.parseColor("#ffffff"))
                .chipTextSize((float) 15);
        deleteableCloud = new ChipCloud(this, binding.chipsInput, deleteableConfig);
        deleteableCloud.setListener(this);


        // Header name: first and last name joined by a space when both are non-empty, otherwise
        // whichever is non-empty. For first "X" and last "" the header and ContactName become "X".
        if ((name_et.length() > 0) && (last_name_et.length() > 0)) {
            ContactName = name_et + " " + last_name_et;
            binding.textView4.setText(name_et + " " + last_name_et);
        } else if (name_et.length() > 0) {
            ContactName = name_et;
            binding.textView4.setText(name_et);
        } else {
            ContactName = last_name_et;
            binding.textView4.setText(last_name_et);
        }
        binding.textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        // Runs on every app bar offset change. It shrinks the title, moves and resizes the share
        // icon, and when fully collapsed hides the menu actions and header icons, restoring them
        // once the bar opens again.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                int heightImage = 52;
                binding.textView4.setTranslationX((int) (verticalOffset * 0.0));
                // getTranslationOffset returns the absolute offset divided by the minimum overlap
                // height. With an offset of -120 px and a height of 240 px the ratio is 0.5, so
                // the title size becomes 32 - 4 = 28 sp.
                float verticalOffSetRelative = getTranslationOffset(binding.appBarLayout.getMinimumHeightForVisibleOverlappingContent(), binding.appBarLayout.getMinimumHeight(), verticalOffset);

                // Shrink the title while the header collapses
                binding.textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32 - (8f * verticalOffSetRelative));

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);  // Causes layout update
                params.addRule(RelativeLayout.RIGHT_OF, R.id.textView4);
                // Top margin of the share icon: 188 - 8r on API levels above O, otherwise 200 -
                // 6r, where r is the ratio above. At r = 0.5 that gives 184 or 197 px.
                if (currentapiVersion > Build.VERSION_CODES.O) {
                    params.setMargins(0, (int) (188 - (8f * verticalOffSetRelative)), 0, 0);
                } else {
                    params.setMargins(0, (int) (200 - 6f * verticalOffSetRelative), 0, 0);
                }

                binding.imageShare.setLayoutParams(params);
                binding.imageShare.requestLayout();

                // Share icon side length is 52 - 8r px, so 52 when expanded and 44 at r = 1.
                binding.imageShare.getLayoutParams().height = (int) (heightImage - (8f * verticalOffSetRelative));
                binding.imageShare.getLayoutParams().width = (int) (heightImage - (8f * verticalOffSetRelative));

                binding.imageShare.setScaleType(ImageView.ScaleType.FIT_XY);

                // The total scroll range is read once, at the first callback, and cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // In module edit mode the collapse handling is skipped, so the menu keeps showing
                // only button_ok.
                if (mouleupdate == false) {

                    // Fully collapsed when offset plus range is 0. The title then shifts left by
                    // an amount chosen by its length: over 20 chars fixed -20; 13 to 20 chars
                    // (offset - 40) * 0.2; 8 to 12 chars (offset - 50) * 0.4; else (offset - 40) *
                    // 0.6. With range 400 and a 10-char name the shift is -450 * 0.4 = -180 px.
                    if (scrollRange + verticalOffset == 0) {
                        if (binding.textView4.length() > 20) {
                            binding.textView4.setTranslationX(-20);
                        } else if (binding.textView4.length() > 12) {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 40) * 0.2));
                        } else if (binding.textView4.length() > 7) {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 50) * 0.4));
                        } else {
                            binding.textView4.setTranslationX((int) ((verticalOffset - 40) * 0.6));
                        }
                        isShow = true;
                        hideOption(R.id.Ajouter);
                        hideOption(R.id.modifyProfile);
                        hideOption(R.id.modifyModule);
                        hideOption(R.id.editContect);
                        hideOption(R.id.deleteContect);
                        hideOption(R.id.button_ok);

                        binding.imgFavourite.setVisibility(View.GONE);
                        binding.imageShare.setVisibility(View.GONE);
                        binding.imgShare.setVisibility(View.GONE);
                        binding.imgEdit.setVisibility(View.GONE);
                        binding.textView4.setPadding(0, 0, 0, 0);
                    } else if (isShow) {
                        isShow = false;
                        showOption(R.id.Ajouter);
                        showOption(R.id.modifyProfile);
                        showOption(R.id.modifyModule);
                        showOption(R.id.editContect);
                        showOption(R.id.deleteContect);
                        hideOption(R.id.button_ok);
                        binding.imgFavourite.setVisibility(View.VISIBLE);
                        if (user_id == null || user_id.equalsIgnoreCase(SessionManager.getUserInfo(getApplicationContext()).getId() + "")) {
                            binding.imageShare.setVisibility(View.GONE);
                        } else {
                            binding.imageShare.setVisibility(View.VISIBLE);
                        }
                        binding.imgShare.setVisibility(View.VISIBLE);
                        binding.imgEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In Preview the fab only warns; otherwise it asks for the module list, and
                // onGetModuleSuccess opens the add-module sheet.
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.modulenull)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    getModuleName();
                }

            }
        });

        uriList = new ArrayList<>();

        // Seven empty slots must exist before the adapter is built, because the slot callbacks and
        // the crop result replace entries with set().
        for (int i = 0; i < 7; i++) {

            ContactGallerModel model = new ContactGallerModel();
            model.setPostion(i);
            model.setImageName(null);
            uriList.add(model);
        }

        imageAdapter = new PhotosAdapter(context, uriList, new com.lorvera.contactimmo.listeners.OnItemClickListener() {

            @Override
            public void onItemClick(int position, String flow_value) {

                // Flow value "102" clears the slot, "105" opens the image full screen, and
                // anything else picks a new image. Clearing a slot with id 0 only resets it
                // locally; a non-zero id also sends the server delete request, and the slot is
                // reset at once without waiting for the answer.
                if (flow_value.equalsIgnoreCase("102")) {
                    photoType = position;
                    String id_pro=""+uriList.get(position).getId();
                    if(uriList.get(position).getId() == 0) {
                        ContactGallerModel model = new ContactGallerModel();
                        model.setPostion(position);
                        model.setImageName(null);
                        uriList.set(photoType, model);
                        imageAdapter.notifyDataSetChanged();
                    }else {
                        deletgalleryimage(""+id_pro);

                        ContactGallerModel model = new ContactGallerModel();
                        model.setPostion(position);
                        model.setImageName(null);
                        uriList.set(photoType, model);
                        imageAdapter.notifyDataSetChanged();
                    }

                } else if (flow_value.equalsIgnoreCase("105")) {
                    // GalleryListActivity receives a one-element list holding the slot's image URI
                    // as text, inside a Bundle under "ARRAYLIST".
                    ArrayList<String> imagePath = new ArrayList<>();
                    imagePath.add("" + uriList.get(position).getImageName());

                    Intent intent = new Intent(ContactDetailsActivity.this, GalleryListActivity.class);
                    Bundle args = new Bundle();

                    args.putSerializable("ARRAYLIST", imagePath);
                    intent.putExtra("BUNDLE", args);
                    startActivity(intent);
                } else {
                    // The slot index is stored before the permission request, because the chooser,
                    // camera, crop and save results need it later.
                    photoType = position;
                    requestCameraPermission();
                }
            }
        });
        binding.recyclerViewPhotos.setAdapter(imageAdapter);


        binding.imageView003.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    updateStuseInfo();
                }
            }
        });

        binding.imageView003Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    updateStuseInfo();
                }
            }
        });


        // The module id passed to deleteModule follows the module numbering used by deltedata and
        // the server (4 research, 5 estimation), not the marker numbering, which is why
        // viewstatus4 passes 5 and viewstatus5 passes 4.
        binding.viewstatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(1);
                }
            }
        });
        binding.viewstatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(2);
                }
            }
        });
        binding.viewstatus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(3);
                }
            }
        });

        binding.viewstatus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(5);
                }
            }
        });
        binding.viewstatus5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(4);
                }
            }
        });
        binding.viewstatus6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(6);
                }
            }
        });

        binding.viewstatus7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(7);
                }
            }
        });
        binding.viewstatus8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    deleteModule(8);
                }
            }
        });

        binding.dateEst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // Each clear icon empties its field, hides itself and saves the module at
                    // once, so the cleared value reaches the server without a keyboard event.
                    binding.textViewEstDate.setText("");
                    binding.dateEst.setVisibility(View.GONE);
                    callSaveContactListApi("ESTIMATION", true);
                }

            }
        });

        binding.dateInfo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.textViewInfDate.setText("");
                    binding.dateInfo1.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfCon1.setText("");
                    binding.dateInfo2.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfTra.setText("");
                    binding.dateInfo3.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateConj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.textViewCnDate.setText("");
                    binding.dateConj.setVisibility(View.GONE);
                    callSaveContactListApi("CONJOINT", true);
                }
            }
        });

        binding.dateDeja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfOwn.setText("");
                    // The owner field's hint is put back after clearing it, matching the reset in
                    // deltedata and onGetContactSuccess.
                    binding.editTextInfOwn.setHint("Déjà propriétaire ?");
                    binding.dateDeja.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateInfofest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editTextInfParty.setText("");
                    binding.dateInfofest.setVisibility(View.GONE);
                    callSaveContactListApi("INFORMATIONS", true);
                }
            }
        });

        binding.dateConjfeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    binding.editText5.setText("");
                    binding.dateConjfeat.setVisibility(View.GONE);
                    callSaveContactListApi("CONJOINT", true);
                }
            }
        });

        binding.textaddFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // The spouse picker gets this contact's id and returns on request code 5,
                    // handled after the switch in onActivityResult.
                    Intent intent = new Intent(ContactDetailsActivity.this, SpouseContactActivity.class);
                    intent.putExtra("CONTACTID", id_et);
                    startActivityForResult(intent, 5);
                }
            }
        });
        binding.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // The builder is the shared field; each tap sets its message and buttons again
                    // before creating a new dialog, and a confirm sends the spouse delete request.
                    builder.setMessage(getString(R.string.alert_msg)).setTitle(getString(R.string.alert_tilte));
                    builder.setMessage(getString(R.string.alert_msg))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.alert_btn), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    callDeleteSpouseApi();
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string._annuler), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(getString(R.string.alert_tilte));
                    alertDialog.show();
                }
            }
        });

        binding.textDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // Opens a new instance of this screen for the spouse with only its id; that
                    // instance reads everything else from the server.
                    Intent intent = new Intent(context, ContactDetailsActivity.class);
                    intent.putExtra("id", "" + spousecont_id);
                    startActivity(intent);
                }
            }
        });

        binding.editTextNote.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 1000; // milliseconds
            private final Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText calls made while loading the server answer also run these watchers, so
                // the flags can be set without user typing.
                editnotetime = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // temp becomes 1 when the note equals the last loaded note, ignoring case, so
                // closing the keyboard on an unchanged note sends nothing.
                if (s.toString().equalsIgnoreCase(notes_txt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.textViewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    editlastname = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the spouse last name with spose_lst_name to decide whether the
                // keyboard-close save is needed.
                if (s.toString().equalsIgnoreCase(spose_lst_name)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editText2.addTextChangedListener(new TextWatcher() {

            private final long DELAY = 2000; // milliseconds
            private final Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    editfirstname = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the spouse first name with spose_frstlst_name, loaded by
                // onGetContactSuccess.
                if (s.toString().equalsIgnoreCase(spose_frstlst_name)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editTextEstAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    editestprice = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // estimat_amnt holds the amount in its spaced form, as built by addspace, so the
                // field counts as unchanged only when it carries the same spaces, e.g. "250 000".
                if (s.toString().equalsIgnoreCase(estimat_amnt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editTextRsMaxBud.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    researchprise = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // maxi_budgt is also stored spaced by addspace, so the comparison is between two
                // spaced strings.
                if (s.toString().equalsIgnoreCase(maxi_budgt)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });

        binding.editTextNote.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    // In Preview the touch is consumed so the field never gets focus or the
                    // keyboard.
                    return true;
                } else {
                    // Marks the note as the field being edited and clears the other flags, so a
                    // keyboard close saves only NOTES. Returning false lets the normal focus and
                    // cursor handling run.
                    editnotetime = true;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editdob = false;
                    editlastname = false;
                    (binding.editTextNote).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.editTextRsMaxBud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    // Marks the research budget as edited; on keyboard close the value is
                    // re-spaced and RECHERCHE is saved.
                    researchprise = true;
                    editnotetime = false;
                    editestprice = false;
                    editfirstname = false;
                    editdob = false;
                    editlastname = false;
                }
                return false;
            }
        });

        binding.editTextEstAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editestprice = true;
                    editnotetime = false;
                    editfirstname = false;
                    editestprice = false;
                    editdob = false;
                    editlastname = false;
                }
                return false;
            }
        });

        binding.editText2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    // Marks the spouse first name as edited; on keyboard close a feast-day lookup
                    // is sent with the first name.
                    editfirstname = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editdob = false;
                    editlastname = false;
                    (binding.editText2).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.textViewName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    // Marks the spouse last name as edited; keyboard close runs the feast lookup
                    // and a CONJOINT save when temp is 0.
                    editlastname = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editdob = false;
                    (binding.textViewName).setCursorVisible(true);
                }
                return false;
            }
        });

        binding.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    // editText3 changes set editdob; the value is saved as spouse_phone in the
                    // CONJOINT save and compared with spouse_phone in afterTextChanged.
                    editdob = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(spouse_phone)) {
                    temp = 1;
                } else {
                    temp = 0;
                }
            }
        });
        binding.editText3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                    return true;
                } else {
                    editdob = true;
                    editnotetime = false;
                    editestprice = false;
                    researchprise = false;
                    editfirstname = false;
                    editlastname = false;
                    (binding.editText3).setCursorVisible(true);
                }
                return false;
            }
        });
        binding.textViewRsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                } else {
                    // Research cities: pickPlace decides between the saved-locations sheet and the
                    // Places search.
                    pickPlace(2);
                }
            }
        });
        binding.imageViewEditStaut.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                showAlertEditStautDialog();
            }
        });
        binding.linearLayout.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The type chooser writes to the device contacts, so read and write contact
                // permissions are requested first.
                requestContactTypePermission();

            }
        });
        binding.editTextEstCity.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                pickPlace(1);
            }
        });
        binding.editTextInfCity.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                pickPlace(3);
            }
        });
        binding.constraintLayout001.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // Hiding the keyboard triggers the keyboard-close listener, which saves the field
                // being edited.
                Utils.hideKeyboard(context, binding.view);
            }
        });
        binding.constraintLayout002.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                Utils.hideKeyboard(context, binding.view);
            }
        });
        binding.textViewEstDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // Estimation date: picker opens on today, the maximum date is today, and value 102
                // selects the ESTIMATION save.
                showCurrentDatePickerDOBDialog(context, binding.textViewEstDate, 102, binding.dateEst);
            }
        });

        binding.textViewInfDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // Birth date uses the spinner picker; calfrom 104 routes the result in onDateSet
                // to textViewInfDate.
                fetecalendar(104);
            }

        });

        binding.textViewCnDate.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // Spouse birth date: calfrom 106 reaches the else branch of onDateSet.
                fetecalendar(106);
            }
        });
        binding.editTextInfParty.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // Information feast day: spinner picker limited to the current year; the result is
                // written as "dd MMM".
                fetecalendar(103);
            }
        });
        //call calander dailog coll method

        binding.editTextInfCon1.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // First contact date: current-date picker; value 103 selects the INFORMATIONS
                // save.
                showCurrentDatePickerDOBDialog(context, binding.editTextInfCon1, 103, binding.dateInfo2);
            }
        });
        binding.editTextInfTra.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The transaction date picker allows future dates up to a fixed year-end in code.
                showCurrentDatePickerTransDialog(context, binding.editTextInfTra, 103, binding.dateInfo3);
            }
        });
        binding.editText5.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                fetecalendar(105);
            }
        });
        binding.editTextInfOwn.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // Request code 201 makes the choice save INFORMATIONS.
                showYesNoDialog(context, binding.editTextInfOwn, "Déjà propriétaire ?", 201);
            }
        });
        binding.linearLayoutCall.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }
            else  {

                // Country code and number are joined without a separator and trimmed, e.g. "+33"
                // and "612345678" give "+33612345678".
                Utils.openDialer(context, "" + (Code_et + Phone_et).trim());
            }
        });

        binding.linearLayoutSms.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                Utils.sendSms(context, "" + (Code_et + Phone_et).trim(), "");
            }
        });

        binding.linearLayoutEmail.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The mail app opens only when an email is known; otherwise a red alert shows.
                if (email_et != null && email_et.length() > 0) {
                    Utils.shareTextToEmail(context, new String[]{"" + email_et}, "", "");
                } else {

                    Alerter.create(this)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.email_empty)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
            }
        });

        binding.linearLayoutMap.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            } else {
                // The map opens only with an address. Coordinates are parsed as floats, and a
                // parse failure is caught and logged, so nothing opens.
                if (address_et != null && address_et.length() > 0) {
                    try {
                        Utils.goToMap(context, Float.parseFloat(latitude_101), Float.parseFloat(longithude_102), address_et);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    Alerter.create(this)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(getString(R.string.noaddressfind))
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
            }
        });

        binding.editTextRsHoType.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // Any request code other than 100 sends the result to the research housing type.
                showLongdageMent(10);
            }
        });
        binding.editTextRsRoomMin.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                // A single choice from 1 to 7 writes the minimum bedrooms and saves RECHERCHE at
                // once.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Chambre min.");
                String[] Items = {"1", "2", "3", "4", "5", "6", "7"};
                builder.setItems(Items, (dialog, item) -> {
                    binding.editTextRsRoomMin.setText(Items[item]);
                    callSaveContactListApi("RECHERCHE", true);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        binding.editTextRsHoType2.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Type de logement");
                String[] Items = {"Maison", "Appartement", "Terrain", "Autre"};
                builder.setItems(Items, (dialog, item) -> {
                    // setAllCaps only changes how the text is drawn; the saved value keeps the
                    // option's case.
                    binding.editTextRsHoType2.setText(Items[item]);
                    binding.editTextRsHoType2.setAllCaps(true);
                    callSaveContactListApi("ESTIMATION", true);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        binding.editTextRsRoomMin2.setOnClickListener((View.OnClickListener) view -> {
            if (FromPage.equalsIgnoreCase("Preview")) {
                Alerter.create(context)
                        .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                        .setText(R.string.errormessage)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Chambre min.");
                String[] Items = {"1", "2", "3", "4", "5", "6", "7"};
                builder.setItems(Items, (dialog, item) -> {
                    binding.editTextRsRoomMin2.setText(Items[item]);
                    callSaveContactListApi("ESTIMATION", true);
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        try {
            // Writes the vCard file from the intent values at start-up. createVCF catches its own
            // IO errors; this outer catch handles others, such as a null address or email, since
            // createVCF calls length() on both.
            createVCF();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        binding.imgFavourite.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (FromPage.equalsIgnoreCase("Preview")) {
                                                            Alerter.create(context)
                                                                    .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                                                                    .setText(R.string.errormessage)
                                                                    .setTextAppearance(R.style.TextAppearence)
                                                                    .show();

                                                        } else {
                                                            if (NetworkAlertUtility.isInternetConnection2(context)) {
                                                                // The state flips and the star changes before the
                                                                // request; the request carries the new state, and a
                                                                // failed request does not flip it back.
                                                                isFav = !isFav;
                                                                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));
                                                                callFavriteListApi(isFav);
                                                            } else {
                                                                NetworkAlertUtility.showNetworkFailureAlert(context);
                                                            }
                                                        }
                                                    }
                                                }
        );

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                } else {
                    // The popup is anchored on the favourite icon and reuses the toolbar menu
                    // resource, hiding the edit entries so only the share entries remain. The
                    // email copy entry appears only when an email exists.
                    PopupMenu popup = new PopupMenu(ContactDetailsActivity.this, binding.imgFavourite);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.contact_detail_menu, popup.getMenu());
                    popup.getMenu().findItem(R.id.button_ok).setVisible(false);
                    popup.getMenu().findItem(R.id.deleteContect).setVisible(false);
                    popup.getMenu().findItem(R.id.editContect).setVisible(false);
                    popup.getMenu().findItem(R.id.modifyModule).setVisible(false);
                    popup.getMenu().findItem(R.id.modifyProfile).setVisible(false);
                    popup.getMenu().findItem(R.id.Ajouter).setVisible(false);
                    hideOption(R.id.button_ok);

                    //registering popup with OnMenuItemClickListener
                    popup.getMenu().findItem(R.id.share1_sub3).setVisible(email_et != null && email_et.length() > 0);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            Typeface sans_Roboto_Regular = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
                            switch (item.getItemId()) {
                                // This entry only restyles its own title with the regular font in
                                // blue.
                                case R.id.share1_sub1:
                                    applyFont(item, sans_Roboto_Regular);
                                    return true;
                                case R.id.share1_sub2:
                                    setClipboard(context, Phone_et, 1);
                                    return true;
                                // 1001 shares a vCard file and 1002 a plain-text summary, both
                                // after the storage permission check.
                                case R.id.share1_sub31:
                                    requestExternalDevicePermission(1001);
                                    return true;
                                case R.id.share1_sub32:
                                    requestExternalDevicePermission(1002);
                                    return true;

                                case R.id.share1_sub3:
                                    if (email_et != null && email_et.length() > 0) {
                                        setClipboard(context, email_et, 2);
                                    } else {

                                        Alerter.create(context)
                                                .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                                                .setText(getString(R.string.errr121))
                                                .setTextAppearance(R.style.TextAppearence)
                                                .show();
                                    }
                                    return true;
                                default:
                                    return true;
                            }
                        }
                    });
                    popup.show();
                }
            }
        });
        binding.imgEdit.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FromPage.equalsIgnoreCase("Preview")) {
                    Alerter.create(context)
                            .setBackgroundDrawable((getDrawable(R.drawable.drawable_alerter_red)))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }else {
                    // edit_flag makes the next onGetContactSuccess keep the current research
                    // chips. Every value is turned into a string with "" + before it is passed to
                    // the edit screen, and type_status is added only when a status text is shown.
                    edit_flag=true;
                    Intent mIntent = new Intent(context, AddContactActivity.class);

                    mIntent.putExtra("From", "AddContactActivity");
                    mIntent.putExtra("id", "" + id_et);
                    mIntent.putExtra("user_id", "" + user_id);
                    mIntent.putExtra("image", "" + image_et);
                    mIntent.putExtra("unique_id", "" + unique_id);
                    mIntent.putExtra("other_userid", "" + other_userid);
                    mIntent.putExtra("type", "" + type_et);
                    mIntent.putExtra("name", "" + name_et);
                    mIntent.putExtra("last_name", "" + last_name_et);
                    mIntent.putExtra("company_name", "" + company_name_et);
                    mIntent.putExtra("address", "" + address_et);
                    mIntent.putExtra("email", "" + email_et);
                    mIntent.putExtra("phone", "" + Phone_et);
                    mIntent.putExtra("code", "" + Code_et);
                    mIntent.putExtra("localUri", "" + localUri_et);
                    mIntent.putExtra("latitude", latitude_101);
                    mIntent.putExtra("longithude", longithude_102);
                    if (binding.textViewDetail2.getText().toString().length() > 0) {
                        mIntent.putExtra("type_status", "" + binding.textViewDetail2.getText().toString());
                    }

                    // EDIT_CONTACT_REQUEST_CODE identifies the return from the edit screen in the result
                    // handling.
                    startActivityForResult(mIntent, EDIT_CONTACT_REQUEST_CODE);
                }
                }
        });
    }

    /**
     * Lays out listCity in a wrapping row with FlexCityAdapter, items spaced around and aligned to
     * the top.
     */
    private void setCityAdapter() {
        flexCityAdapter = new FlexCityAdapter(listCity, this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.rvCity.setLayoutManager(layoutManager);
        binding.rvCity.setItemAnimator(new DefaultItemAnimator());
        binding.rvCity.setAdapter(flexCityAdapter);
    }

    /**
     * Rebuilds the item's title as a span styled with the given typeface and coloured blue across
     * its whole length.
     */
    private void applyFont(final MenuItem item, final Typeface font) {
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new ContactDetailsActivity.CustomTypeFace("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new ForegroundColorSpan(Color.BLUE), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * TypefaceSpan that draws with a Typeface object instead of a family name; the family passed
     * to the parent is "".
     */
    private class CustomTypeFace extends TypefaceSpan {
        private final Typeface typeface;

        public CustomTypeFace(String family, Typeface type) {
            super(family);
            typeface = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, typeface);
        }

        // Emulates bold/italic with fake bold and skew when the typeface lacks that style
        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            // Style bits the old paint had but the new typeface lacks are faked. Old BOLD_ITALIC
            // (3) with a regular typeface (0) gives fake = 3, so fake bold and a -0.25 skew are
            // both applied.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }

    }

    /**
     * Quick answers list; the adapter reports clicks to onclikMssagelist through the ClickListener
     * this activity implements.
     */
    private void setAdapter() {
        responseRapidesAdapter = new ResponseRapidesAdapter(rapidResponseList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.reminderlist.setLayoutManager(linearLayoutManager);
        binding.reminderlist.setItemAnimator(new DefaultItemAnimator());
        binding.reminderlist.setAdapter(responseRapidesAdapter);
    }

    /**
     * Multi-choice dialog for housing types. The current text is split on ", " and each option
     * found, ignoring case, starts checked: "Maison, Terrain" checks the first and third. OK joins
     * the checked options in the fixed option order with ", ", so also checking Appartement gives
     * "Maison, Appartement, Terrain". Request code 100 writes the estimation field and saves
     * ESTIMATION; other codes write the research field and save RECHERCHE.
     */
    public void showLongdageMent(int requestcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Type de logement");
        final String[] items = {"Maison", "Appartement", "Terrain", "Autre"};
        final boolean[] checkedItems = {false, false, false, false};
        if (binding.editTextRsHoType.getText().toString().length() > 0) {
            String[] getdata = binding.editTextRsHoType.getText().toString().split(", ");
            for (int i = 0; i < items.length; i++) {
                boolean flags = false;
                for (int j = 0; j < getdata.length; j++) {
                    if (getdata[j].equalsIgnoreCase("" + items[i])) {
                        flags = true;
                        break;
                    }
                }
                checkedItems[i] = flags;
            }
        }
        builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selectedIndex, boolean isChecked) {
                checkedItems[selectedIndex] = isChecked;
            }
        });
        // checkedItems is local, so cancelling drops the changes and leaves the field text as it
        // was.
        builder.setNegativeButton(R.string.annuler, (dialog, row) -> {
            dialog.dismiss();
        });

        builder.setPositiveButton(R.string.ok, (dialog, row) -> {
            String selectedItems = "";
            for (int i = 0; i < items.length; i++) {
                if (checkedItems[i]) {
                    if (selectedItems.length() > 0) {
                        selectedItems += ", " + items[i];
                    } else {
                        selectedItems = items[i];
                    }
                }
            }
            if (requestcode == 100) {
                binding.editTextRsHoType2.setText(selectedItems);
                callSaveContactListApi("ESTIMATION", true);
            } else {
                binding.editTextRsHoType.setText(selectedItems);
                callSaveContactListApi("RECHERCHE", true);
            }
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The note cursor stays hidden until the note is touched again.
        binding.editTextNote.setCursorVisible(false);
    }

    /**
     * Writes the chosen "Oui" or "Non" into the given field and shows the owner clear icon
     * whatever field was passed; only request code 201 saves INFORMATIONS.
     */
    public void showYesNoDialog(Activity activity, TextInputEditText textInputEditText, String title, int requestcode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        final String[] items = {"Oui", "Non"};
        builder.setItems(items, (dialog, selectedIndex) -> {
            textInputEditText.setText(items[selectedIndex]);
            binding.dateDeja.setVisibility(View.VISIBLE);
            if (requestcode == 201) {
                callSaveContactListApi("INFORMATIONS", true);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns the absolute value of the third argument divided by the first. As called, that is
     * the app bar offset over the minimum overlap height; an offset of -120 with a height of 240
     * gives 0.5.
     */
    private float getTranslationOffset(float displacement, float degree, float scaledDensity) {
        return Math.abs(scaledDensity / displacement);
    }

    /**
     * Tooltip next to a view that stays until tapped, using the tooltip background colour and the
     * regular Helvetica font.
     */
    private void showAlert(View view, ViewTooltip.Position postion, int gravity, int msg) {
        ViewTooltip
                .on(this, view)
                .autoHide(false, 0)
                .corner(20)
                .clickToHide(true)
                .position(postion)
                .setTextGravity(gravity)
                .color(getResources().getColor(R.color.colorTooltipBackground))
                .padding(10, 10, 10, 10)
                .textTypeFace(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular))
                .show()
                .setText(msg);
    }

    /**
     * Copies text to the clipboard, using the old text-only manager below Honeycomb and a
     * plain-text ClipData above. count 1 shows the phone-copied message; any other value shows the
     * email-copied message.
     */
    @SuppressWarnings("deprecation")

    private void setClipboard(Context context, String text, int count) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        if (count == 1) {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(getString(R.string.success_1))
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        } else {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(getString(R.string.success_2))
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }

    }

    /**
     * Keeps the menu so hideOption and showOption can reach it later. The share entries are hidden
     * in the toolbar, where they are reached through the share popup instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.contact_detail_menu, menu);
        hideOption(R.id.button_ok);
        hideOption(R.id.share1_sub1);
        hideOption(R.id.share1_sub2);
        hideOption(R.id.share1_sub3);
        return true;
    }

    /**
     * Each editing entry first checks Preview and returns after a red alert, so nothing is changed
     * in that mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.Ajouter:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }

                // The reminder screen gets the contact id, display name, type label and status
                // label.
                Intent i = new Intent(context, NewReminderActivity.class);
                i.putExtra("Contact_id", id_et);
                i.putExtra("Contact_Name", ContactName);
                i.putExtra("Contact_Type", Contact_Type);
                i.putExtra("Contact_Sts", Contact_STS);
                i.putExtra("FromActivity", "Details");
                startActivity(i);
                return true;

            case R.id.modifyProfile:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestContactTypePermission();
                return true;

            case R.id.modifyModule:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                // Toggles module edit mode: entering hides the other actions and shows button_ok;
                // leaving restores them. updatemoduledesign then shows or hides the delete
                // markers.
                if (!mouleupdate) {
                    mouleupdate = true;
                    hideOption(R.id.Ajouter);
                    hideOption(R.id.modifyProfile);
                    hideOption(R.id.modifyModule);
                    hideOption(R.id.editContect);
                    hideOption(R.id.deleteContect);
                    showOption(R.id.button_ok);
                } else {
                    mouleupdate = false;
                    showOption(R.id.Ajouter);
                    showOption(R.id.modifyProfile);
                    showOption(R.id.modifyModule);
                    showOption(R.id.editContect);
                    showOption(R.id.deleteContect);
                    hideOption(R.id.button_ok);
                }

                updatemoduledesign(mouleupdate);
                return true;

            case R.id.editContect:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                // The flag is set before AddContactActivity is launched with EDIT_CONTACT_REQUEST_CODE.
                edit_flag = true;
                Intent intent = new Intent(context, AddContactActivity.class);
                intent.putExtra("From", "AddContactActivity");
                intent.putExtra("id", "" + id_et);
                intent.putExtra("user_id", "" + user_id);
                intent.putExtra("image", "" + image_et);
                intent.putExtra("unique_id", "" + unique_id);
                intent.putExtra("other_userid", "" + other_userid);
                intent.putExtra("type", "" + type_et);
                intent.putExtra("name", "" + name_et);
                intent.putExtra("last_name", "" + last_name_et);
                intent.putExtra("company_name", "" + company_name_et);
                intent.putExtra("address", "" + address_et);
                intent.putExtra("email", "" + email_et);
                intent.putExtra("phone", "" + Phone_et);
                intent.putExtra("code", "" + Code_et);
                intent.putExtra("localUri", "" + localUri_et);
                intent.putExtra("latitude", latitude_101);
                intent.putExtra("longithude", longithude_102);
                if (binding.textViewDetail2.getText().toString().length() > 0)
                    intent.putExtra("type_status", "" + binding.textViewDetail2.getText().toString());
                startActivityForResult(intent, EDIT_CONTACT_REQUEST_CODE);
                return true;

            case R.id.deleteContect:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                // Opens the confirmation dialog; the server delete is sent only on confirm.
                deleteContact();
                return true;

            case R.id.share1_sub32:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestExternalDevicePermission(1002);
                return true;

            case R.id.share1_sub31:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                requestExternalDevicePermission(1001);
                return true;

            case R.id.share1_sub2:
                if (FromPage.equalsIgnoreCase("Preview")) {

                    Alerter.create(context)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.errormessage)
                            .setTextAppearance(R.style.TextAppearence)
                            .show();

                    return true;
                }
                setClipboard(this, Phone_et, 1);
                return true;

            case R.id.share1_sub3:
                if (email_et != null && email_et.length() > 0)
                    setClipboard(this, email_et, 2);
                else {
                    Alerter.create(this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(getString(R.string.errr121))
                            .setTextAppearance(R.style.TextAppearence)
                            .show();
                }
                return true;

            case R.id.button_ok:
                // Leaves module edit mode, exactly as the second press of modifyModule does.
                mouleupdate = false;
                showOption(R.id.Ajouter);
                showOption(R.id.modifyProfile);
                showOption(R.id.modifyModule);
                showOption(R.id.editContect);
                showOption(R.id.deleteContect);
                hideOption(R.id.button_ok);
                updatemoduledesign(mouleupdate);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Sends one module's data to the server, read from the views. contact_id and module_type are
     * added for every module; the other keys depend on the module. Display dates are converted to
     * yyyy-MM-dd. module_typ_status and isMessage are stored in fields before the request, so the
     * callbacks see the latest save even when several overlap. GALLERY goes to the multipart
     * endpoint with the image part.
     */
    private void callSaveContactListApi(String module_typ_status, boolean showloader) {

        if (FromPage.equalsIgnoreCase("Preview")) {
            Alerter.create(context)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setText(R.string.errormessage)
                    .setTextAppearance(R.style.TextAppearence)
                    .show();

        } else {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                this.isMessage = showloader;

                // The stored token is dereferenced directly, so a session with no token detail is
                // assumed not to reach this point.
                ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);


                final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
                this.module_typ_status = module_typ_status;
                // The same key is put again later with "" + id_et; HashMap keeps the last value.
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et));

                if (module_typ_status.equalsIgnoreCase("NOTES")) {

                    map.put("notes", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextNote.getText().toString()));
                    map.put("notes_id", RequestBody.create(MediaType.parse("multipart/form-data"), notes_id + ""));

                } else if (module_typ_status.equalsIgnoreCase("ESTIMATION")) {

                    map.put("estimation_id", RequestBody.create(MediaType.parse("multipart/form-data"), estimation_id + ""));
                    map.put("estimation_city", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextEstCity.getText().toString() + ""));
                    // Display spaces are removed, so "250 000" is sent as "250000".
                    map.put("estimation_amount", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextEstAmount.getText().toString().replace(" ", "") + ""));

                    map.put("housing_type_estimation", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsHoType2.getText().toString() + ""));

                    map.put("bedroom_estimation", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsRoomMin2.getText().toString() + ""));

                    Log.e("data", binding.textViewEstDate.getText().toString() + "");
                    try {
                        // An empty field, or any exception while converting, sends an empty
                        // estimation_date. A date that fails to parse is not caught here: the
                        // helper returns today's date instead.
                        if (binding.textViewEstDate.getText().length() > 0) {

                            String oldDateStr = binding.textViewEstDate.getText().toString();
                            String oldDateFormat = "dd MMM yyyy";
                            String newDateFormat = "yyyy-MM-dd";

                            String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                            Log.e("2222", newDateString + "");
                            map.put("estimation_date", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + ""));

                        } else {
                            map.put("estimation_date", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        map.put("estimation_date", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    }


                } else if (module_typ_status.equalsIgnoreCase("RECHERCHE")) {

                    JSONArray researchCities = new JSONArray();

                    // Research cities are sent as a JSON array string under "address", one object
                    // per entry with city, lat and lng as strings, e.g.
                    // [{"city":"C","lat":"1.0","lng":"2.0"}]. An entry that fails to serialise is
                    // skipped.
                    if (listCity.size() > 0) {
                        for (int i = 0; i < listCity.size(); i++) {

                            JSONObject data = new JSONObject();

                            try {
                                data.put("city", listCity.get(i).getCity());
                                data.put("lat", listCity.get(i).getLat() + "");
                                data.put("lng", listCity.get(i).getLng() + "");

                                researchCities.put(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    map.put("recherche_id", RequestBody.create(MediaType.parse("multipart/form-data"), recherche_id + ""));
                    map.put("bedroom", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsRoomMin.getText().toString() + ""));

                    map.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), researchCities + ""));

                    map.put("max_budget", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsMaxBud.getText().toString().replace(" ", "") + ""));

                    map.put("housing_type", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsHoType.getText().toString() + ""));

                } else if (module_typ_status.equalsIgnoreCase("INFORMATIONS")) {

                    map.put("information_id", RequestBody.create(MediaType.parse("multipart/form-data"), information_id + ""));
                    // Unlike the estimation date, an empty birth date sends no dob key at all.
                    if (binding.textViewInfDate.getText().toString().length() > 0) {

                        String oldDateStr = binding.textViewInfDate.getText().toString();
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                        map.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + ""));
                    }
                    if (binding.editTextInfParty.getText().toString().length() > 0) {

                        // the feast day holds only day and month, so a fixed year is appended for parsing
                        String oldDateStr1 = binding.editTextInfParty.getText().toString() + " 2020";
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString1 = getDateFormatFromOneToOther1(oldDateStr1 + "", oldDateFormat, newDateFormat);
                        map.put("feast_day", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString1 + ""));

                    }

                    map.put("city", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextInfCity.getText().toString() + ""));
                    if (binding.editTextInfTra.getText().toString().length() > 0) {

                        String oldDateStr2 = binding.editTextInfTra.getText().toString() + "";
                        // Transaction and first-contact dates are parsed with the full month
                        // pattern "dd MMMM yyyy", which SimpleDateFormat also accepts for short
                        // month names when parsing.
                        String oldDateFormat2 = "dd MMMM yyyy";
                        String newDateFormat2 = "yyyy-MM-dd";
                        String newDateString2 = getDateFormatFromOneToOther1(oldDateStr2 + "", oldDateFormat2, newDateFormat2);
                        map.put("transaction_date", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString2 + ""));
                    }

                    // The French answers map to the API values: "Non" to "No", "Oui" to "Yes",
                    // anything else to "".
                    if (binding.editTextInfOwn.getText().toString().equalsIgnoreCase("Non")) {
                        map.put("is_owner", RequestBody.create(MediaType.parse("multipart/form-data"), "No"));
                    } else if (binding.editTextInfOwn.getText().toString().equalsIgnoreCase("Oui")) {
                        map.put("is_owner", RequestBody.create(MediaType.parse("multipart/form-data"), "Yes"));
                    } else {
                        map.put("is_owner", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                    }
                    if (binding.editTextInfCon1.getText().toString().length() > 0) {

                        String oldDateStr8 = binding.editTextInfCon1.getText().toString() + "";
                        String oldDateFormat4 = "dd MMMM yyyy";
                        String newDateFormat2 = "yyyy-MM-dd";
                        String newDateString28 = getDateFormatFromOneToOther1(oldDateStr8 + "", oldDateFormat4, newDateFormat2);
                        map.put("first_contact_date", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString28 + ""));
                    }

                } else if (module_typ_status.equalsIgnoreCase("STATUS")) {
                    // The status label is sent as shown; status_id joins it only once a server id
                    // is known.
                    map.put("contact_status", RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewDetail2.getText().toString() + ""));
                    if (statusID != 0) {
                        map.put("status_id", RequestBody.create(MediaType.parse("multipart/form-data"), statusID + ""));
                    }
                } else if (module_typ_status.equalsIgnoreCase("CONJOINT")) {


                    // The spouse names are always sent; birth date, feast date and phone are sent
                    // only when non-empty, and country_code is sent empty.
                    map.put("conjoint_id", RequestBody.create(MediaType.parse("multipart/form-data"), conjoint_id + ""));

                    if (binding.textViewCnDate.getText().toString().length() > 0) {
                        String oldDateStr = binding.textViewCnDate.getText().toString() + "";
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                        map.put("spouse_dob", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + ""));
                    }
                    map.put("spouse_last_name", RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewName.getText().toString() + ""));
                    map.put("spouse_first_name", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editText2.getText().toString() + ""));
                    if (binding.editText5.getText().toString().length() > 0) {
                        // the feast day holds only day and month, so a fixed year is appended for parsing
                        String oldDateStr23 = binding.editText5.getText().toString() + " 2020";
                        String oldDateFormat3 = "dd MMM yyyy";
                        String newDateFormat3 = "yyyy-MM-dd";
                        String newDateString3 = getDateFormatFromOneToOther1(oldDateStr23 + "", oldDateFormat3, newDateFormat3);
                        map.put("spouse_feast_date", RequestBody.create(MediaType.parse("multipart/form-data"), newDateString3 + ""));
                    }
                    if (binding.editText3.getText().toString().length() > 0) {
                        map.put("spouse_phone", RequestBody.create(MediaType.parse("multipart/form-data"), binding.editText3.getText().toString() + ""));
                    }
                    map.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                } else if (module_typ_status.equalsIgnoreCase("GALLERY")) {

                    map.put("gallery_id", RequestBody.create(MediaType.parse("multipart/form-data"), gallery_id + ""));

                    if (captureMediaFile_gallery != null) {
                        try {
                            File actualImage = FileUtil.from(this, captureMediaFile_gallery);
                            File compressedImage = new Compressor(this).setQuality(70).compressToFile(actualImage);
                            // uploadedFile is a field and is only assigned here. If nothing was
                            // captured it keeps whatever it held before; if reading or compressing
                            // throws, nothing is sent.
                            uploadedFile = MultipartBody.Part.createFormData(
                                    "image", Utility.getFileName(this, Uri.fromFile(compressedImage)), RequestBody.create(MediaType.parse("image/*"), compressedImage)
                            );
                        } catch (IOException e) {
                            e.printStackTrace();
                            Alerter.create(this).setText("Impossible de charger la photo.").setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
                            return;
                        }
                    }

                } else if (module_typ_status.equalsIgnoreCase("ContactType")) {
                    // The shown label is mapped to the API type: "VENDEUR" to Seller, "ACQUÉREUR"
                    // to Buyer, "AUTRE" to other, "PARTENAIRE" to Partner. Anything else,
                    // including empty text or the remove option, sends "NotAdded".
                    if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                        map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Seller"));
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                        map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Buyer"));
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("AUTRE")) {
                        map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "other"));
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("PARTENAIRE")) {
                        map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Partner"));
                    } else {
                        map.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "NotAdded"));
                    }
                }

                map.put("module_type", RequestBody.create(MediaType.parse("multipart/form-data"), module_typ_status + ""));
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et + ""));
                final HashMap<String, String> header = new HashMap<String, String>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                // Only GALLERY uses the multipart endpoint with the image part; other modules send
                // the text map alone.
                if (module_typ_status.equalsIgnoreCase("GALLERY")) {
                    contactInfoPresenter.SaveContactInfomultipart(context, map, header, uploadedFile);
                } else {
                    contactInfoPresenter.SaveContactInfo(context, map, header);
                }
            } else {

                NetworkAlertUtility.showNetworkFailureAlert(context);

            }
        }
    }


    /**
     * Requests the full contact with a small progress dialog, which onGetContactSuccess dismisses.
     * Offline, nothing is sent and the empty-state text appears, worded by check_module_offline.
     */
    private void callContactListApi() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            loadProgressBarSmall(this);

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et));
            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            contactInfoPresenter.GetContactInfo(context, map, header);

            binding.textEmptyList.setVisibility(View.GONE);
        } else {

            binding.textEmptyList.setVisibility(View.VISIBLE);
            if (check_module_offline.equalsIgnoreCase("true")) {
                binding.textEmptyList.setText(getString(R.string.emptymodule1));
            } else {
                binding.textEmptyList.setText(getString(R.string.emptymodule2));
            }

        }
    }


    /**
     * Asks for the module list with lc "en"; the answer reaches onGetModuleSuccess.
     */
    private void getModuleName() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et + ""));

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.GetmoduleContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Adds one module to the contact on the server; onAddModuletSuccess then shows its section
     * using moduleid.
     */
    private void addModuleName(int id_module) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));
            map.put("module_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_module + ""));
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et + ""));

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.AddmoduleContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Clears the local state of a deleted module: its record id returns to 0 and its views are
     * emptied. Ids follow the server numbering: 1 type and status, 2 notes, 3 photos, 4 research,
     * 5 estimation, 6 information, 7 spouse. Module 8 has no local state to clear. The server
     * request is sent by the caller; this runs right after it, without waiting for the answer.
     */
    private void deltedata(int id_module) {
        if (id_module == 1) {
            //ContactType
            edit_flag = true;
            statusID = 0;
            binding.textViewDetail1.setText("");
            binding.textViewDetail2.setText("Non défini");
            Contact_STS = "";
        } else if (id_module == 2) {
            //notes
            edit_flag = true;
            notes_id = 0;
            binding.editTextNote.setText("");
        } else if (id_module == 3) {
            //photo
            edit_flag = true;
            gallery_id = 0;

            if (uriList != null && uriList.size() > 0) {
                uriList.clear();
            }
            // The seven slots are rebuilt inside the same list object, so PhotosAdapter keeps
            // working on it.
            for (int i = 0; i < 7; i++) {

                ContactGallerModel modelPhotos = new ContactGallerModel();
                modelPhotos.setPostion(i);
                modelPhotos.setImageName(null);

                uriList.add(modelPhotos);
            }
            imageAdapter.notifyDataSetChanged();
            binding.recyclerViewPhotos.setAdapter(imageAdapter);
            binding.recyclerViewPhotos.getAdapter().notifyDataSetChanged();
        } else if (id_module == 5) {
            //estimation
            edit_flag = true;
            estimation_id = 0;
            binding.textViewEstDate.setText("");
            binding.dateEst.setVisibility(View.GONE);
            binding.editTextEstAmount.setText("");
            binding.editTextEstCity.setText("");
            binding.editTextRsHoType2.setText("");
            binding.editTextRsRoomMin2.setText("");
        } else if (id_module == 4) {
            //research
            recherche_id = 0;
            // Research cities are cleared here, but the chips stay until the refetch after
            // onDeleteModuleSuccess rebuilds them.
            if (listCity != null && listCity.size() > 0) {
                listCity.clear();
            }
            binding.editTextRsMaxBud.setText("");
            binding.editTextRsHoType.setText("");
            binding.editTextRsRoomMin.setText("");
        } else if (id_module == 6) {
            //information
            edit_flag = true;
            information_id = 0;
            binding.textViewInfDate.setText("");
            binding.dateInfo1.setVisibility(View.GONE);
            binding.editTextInfParty.setText("");
            binding.dateInfofest.setVisibility(View.GONE);
            binding.editTextInfOwn.setText("");
            binding.editTextInfOwn.setHint("Déjà propriétaire ?");
            binding.dateDeja.setVisibility(View.GONE);
            binding.editTextInfCity.setText("");
            binding.editTextInfCon1.setText("");
            binding.dateInfo2.setVisibility(View.GONE);
            binding.editTextInfTra.setText("");
            binding.dateInfo3.setVisibility(View.GONE);
        } else if (id_module == 7) {
            //conjoint
            edit_flag = true;
            conjoint_id = 0;
            binding.editText2.setText("");
            binding.textViewName.setText("");
            binding.editText3.setText("");
            binding.textViewCnDate.setText("");
            binding.dateConj.setVisibility(View.GONE);
            binding.editText5.setText("");
            binding.dateConjfeat.setVisibility(View.GONE);
            binding.editTextInfTra.setText("");
        }
    }

    /**
     * Sends the module delete request, then clears the local views at once; onDeleteModuleSuccess
     * refetches the contact when the server answers. Offline, neither happens.
     */
    private void deleteModuleName(int id_module) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));
            map.put("module_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_module + ""));
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et + ""));

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.DeletemoduleContactInfo(context, map, header);
            deltedata(id_module);
        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Deletes the whole contact on the server; onDeleteContactSuccess then closes the screen.
     */
    private void deleteCOntactName() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et + ""));

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.DeleteContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Deletes one server image by its gallery id; the slot was already reset by the caller, and
     * onDeleteGalleryImage only redraws.
     */
    private void deletgalleryimage(String id) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), id));

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            contactInfoPresenter.DeleteGalleryImage(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Sends the favourite state as "1" or "0"; the answer's message is shown by
     * onAddFaveriteContactSuccess.
     */
    private void callFavriteListApi(boolean fav) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);


            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody isFavorite;
            if (fav) {
                isFavorite = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            } else {
                isFavorite = RequestBody.create(MediaType.parse("multipart/form-data"), "0");

            }


            map.put("is_favorite", isFavorite);
            map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), id_et));
            final HashMap<String, String> header = new HashMap<String, String>();

            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            contactInfoPresenter.FavContactInfo(context, map, header);


        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Saves the fields whose edit flags are set before the screen closes: notes, estimation amount
     * and research budget (both re-spaced first), and the spouse fields, which also send a
     * feast-day lookup with the first name. Unlike the keyboard listener, temp is not checked
     * here. Any exception is logged, and finish still runs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Utility.hideSoftKeyboard(ContactDetailsActivity.this);
            if (editnotetime){
                editnotetime = false;
                binding.editTextNote.setCursorVisible(false);
                callSaveContactListApi("NOTES", true);
            }
            if (editestprice){
                editestprice = false;
                binding.editTextEstAmount.setCursorVisible(false);
                // The amount is normalised, e.g. "250000" or "2 50000" both become "250 000".
                binding.editTextEstAmount.setText(addspace(binding.editTextEstAmount.getText().toString().replace(" ","")));
                callSaveContactListApi("ESTIMATION", true);
            }
            if (researchprise){
                researchprise = false;
                binding.editTextRsMaxBud.setCursorVisible(false);
                binding.editTextRsMaxBud.setText(addspace(binding.editTextRsMaxBud.getText().toString().replace(" ","")));
                callSaveContactListApi("RECHERCHE", true);
            }
            if (editfirstname){
                binding.editText2.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
            if (editlastname){
                binding.textViewName.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
            if (editdob){
                binding.editText3.setCursorVisible(false);
                callSearchFeasttApi(binding.editText2.getText().toString());
                callSaveContactListApi("CONJOINT", true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }
    /**
     * Shows or hides the eight module delete markers together.
     */
    private void updatemoduledesign(boolean is_status){
        if (is_status) {
            binding.viewstatus1.setVisibility(View.VISIBLE);
            binding.viewstatus2.setVisibility(View.VISIBLE);
            binding.viewstatus3.setVisibility(View.VISIBLE);
            binding.viewstatus4.setVisibility(View.VISIBLE);
            binding.viewstatus5.setVisibility(View.VISIBLE);
            binding.viewstatus6.setVisibility(View.VISIBLE);
            binding.viewstatus7.setVisibility(View.VISIBLE);
            binding.viewstatus8.setVisibility(View.VISIBLE);
        }else {
            binding.viewstatus1.setVisibility(View.GONE);
            binding.viewstatus2.setVisibility(View.GONE);
            binding.viewstatus3.setVisibility(View.GONE);
            binding.viewstatus4.setVisibility(View.GONE);
            binding.viewstatus5.setVisibility(View.GONE);
            binding.viewstatus6.setVisibility(View.GONE);
            binding.viewstatus7.setVisibility(View.GONE);
            binding.viewstatus8.setVisibility(View.GONE);
        }
    }
    /**
     * Asks for contact read and write permissions through Dexter. The type chooser opens only when
     * both are granted; a permanent denial offers the settings dialog instead.
     */
    private void requestContactTypePermission(){
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            opendailgType();

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }
    /**
     * Type chooser. With no type shown it offers four types; with a type it adds "Retirer le type
     * de contact", which falls to the last branch and clears the type. The save runs before
     * getContacttype restyles the badge, so it reads the uppercased option label just set. Seller
     * and Buyer then open the status dialog, and every choice starts the device contact sync on a
     * new thread.
     */
    private void opendailgType(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (binding.textViewDetail1.getText().toString().isEmpty() || binding.textViewDetail1.getText().toString().equalsIgnoreCase("")) {
            final String[] options = {"Vendeur", "Acquéreur", "Partenaire", "Autre"};
            builder.setItems(options, (dialog, which) -> {
                binding.textViewDetail1.setText(options[which].toUpperCase());
                Contact_Type = options[which];
                callSaveContactListApi("ContactType",true);
                if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                    getContacttype("Seller");
                    type_et= "Seller";
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                    getContacttype("Buyer");
                    type_et="Buyer";
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().equalsIgnoreCase("AUTRE")){
                    getContacttype("other");
                    type_et="other";
                } else if (options[which].toUpperCase().equalsIgnoreCase("PARTENAIRE")) {
                    getContacttype("Partner");
                    type_et="Partner";
                }else {
                    getContacttype("");
                    type_et="";
                }
                // syncPhoneContact runs on a new background thread after every choice.
                new Thread(syncPhoneContact).start();

            });
        }else {
            final String[] options = {"Vendeur", "Acquéreur", "Partenaire", "Autre", "Retirer le type de contact"};
            builder.setItems(options, (dialog, which) -> {
                binding.textViewDetail1.setText(options[which].toUpperCase());
                callSaveContactListApi("ContactType",true);
                if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                    getContacttype("Seller");
                    type_et= "Seller";
                    Contact_Type = "Vendeur";
                    showAlertEditStautDialog();

                } else if (options[which].toUpperCase().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                    getContacttype("Buyer");
                    type_et="Buyer";
                    Contact_Type = "Acquéreur";
                    showAlertEditStautDialog();


                } else if (options[which].toUpperCase().equalsIgnoreCase("AUTRE")){
                    getContacttype("other");
                    type_et="other";
                    Contact_Type = "Autre";
                } else if (options[which].toUpperCase().equalsIgnoreCase("PARTENAIRE")) {

                    getContacttype("Partner");
                    type_et="Partner";
                    Contact_Type = "Partenaire";
                }else {
                    getContacttype("");
                    type_et="";
                }
                new Thread(syncPhoneContact).start();

            });
        }
        builder.create().show();
    }
    /**
     * Links the server contact to a device contact id. The last argument is 200 when other_userid
     * is the logged-in user's id and 100 otherwise, and is passed unchanged to the presenter. No
     * token means nothing is sent and no alert shows.
     */
    private void callUpdateApi(String unique_id, String contact_id) {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(ContactDetailsActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("unique_id", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), unique_id));
                params.put("contact_id", RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), contact_id));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                if (other_userid.equalsIgnoreCase(SessionManager.getUserInfo(ContactDetailsActivity.this).getId() + "")) {
                    addContactPresenter.UpdateUniqIdContact(ContactDetailsActivity.this, params, headers, 200);
                } else {
                    addContactPresenter.UpdateUniqIdContact(ContactDetailsActivity.this, params, headers, 100);
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(ContactDetailsActivity.this);
            }
        }
    }
    /**
     * True when the phone lookup finds at least one device contact for the number; a null number
     * gives false without a query. The number is URI-encoded so characters such as '+' keep their
     * meaning in the path.
     */
    public boolean contactExists(Context context, String number) {
        /// number is the phone number
        if (number != null) {
            Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] mPhoneNumberProjection = { PhoneLookup._ID,
                    PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME };
            Cursor cur = context.getContentResolver().query(lookupUri,
                    mPhoneNumberProjection, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cur != null)
                    cur.close();
            }
            return false;
        } else {
            return false;
        }
    }
    /**
     * Walks every device contact and, for each, keeps the last email, phone and company found.
     * When a contact's id equals unique_id and its phone equals old_phone_number, the old_* fields
     * take those values and the email is added. Since contact ids are unique, the list holds at
     * most one email.
     */
    public ArrayList<String> getNameEmailDetails() {

        ArrayList<String> emlRecs = new ArrayList<String>();

        ContentResolver cr = getContentResolver();

        Cursor contactCursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if (contactCursor.getCount() > 0) {
            while (contactCursor.moveToNext()) {
                String Contact_ID = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));

                String emailAddress = "";
                Cursor emailsCursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{Contact_ID}, null);
                while (emailsCursor.moveToNext()) {

                    emailsCursor.getString(emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    emailAddress = emailsCursor.getString(emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));

                }

                emailsCursor.close();

                String phoneNumber = "";
                Cursor numbersCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{Contact_ID}, null);
                while (numbersCursor.moveToNext()) {
                    phoneNumber = numbersCursor.getString(numbersCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                numbersCursor.close();

                String company = "";
                String whereOrg = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
                String[] orgWhereParams = new String[]{Contact_ID, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
                Cursor cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, whereOrg, orgWhereParams, null);
                while (cursor.moveToNext()) {
                    company = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
                }

                if (Contact_ID.equalsIgnoreCase(unique_id)) {
                    if (old_phone_number.equalsIgnoreCase(phoneNumber)){
                        old_companyname = company;
                        old_phone_number = phoneNumber;
                        old_email = emailAddress;
                        emlRecs.add(emailAddress);
                    }
                }

                cursor.close();
            }
        }
        contactCursor.close();

        return  emlRecs;

    }
    /**
     * Rewrites the organization row of the device contact whose id is unique_id. The text is the
     * French type label, followed by the company in brackets when one is known: type Buyer with
     * company "K" gives "Acquéreur (K)". The uuid argument is only checked for being non-blank.
     * Returns true when applyBatch succeeds, even with no operations.
     */
    public boolean updateNameAndNumber(Context context, String uuid, String selct_contact_type) {
        String new_tel = ""+company_name_et;
        if (selct_contact_type.equalsIgnoreCase("Seller")) {
            selct_contact_type = "Vendeur";
        }else if(selct_contact_type.equalsIgnoreCase("Buyer")) {
            selct_contact_type = "Acquéreur";
        }else if(selct_contact_type.equalsIgnoreCase("Partner")) {
            selct_contact_type = "Partenaire";
        }else if(selct_contact_type.equalsIgnoreCase("other")) {
            selct_contact_type = "Autre";
        }else {
            selct_contact_type = "NotAdded";
        }
        String contactId = uuid;

        if (contactId != null && contactId.trim().isEmpty()) {
            contactId = null;
        }

        if (contactId == null) {
            return false;
        }

        if ( unique_id == null ) {
            return false;
        }

        // The MIME type is inlined into the selection text, while the contact id goes through the
        // ? placeholder as a selection argument.
        String WHERE = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, DATA_COLS[2]);
        String[] selectionArgs = new String[] { String.valueOf( unique_id ) };

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        if (!new_tel.equals("")) {
            if (selct_contact_type.length() < 1){
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, new_tel)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }else {
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }
        } else {
            // Without a company, the row is written only for a real type label; "NotAdded" leaves
            // the device contact untouched.
            if (selct_contact_type.length() > 1 && !selct_contact_type.equalsIgnoreCase("NotAdded")){
                ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(WHERE, selectionArgs)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build()
                );
            }
        }

        try {
            ContentProviderResult[] res = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            for (ContentProviderResult result : res) {
                Log.d("Update Result", result.toString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Inserts a new device contact with no account, holding the name, mobile number, empty home
     * and work numbers, email and an organization row. The organization text follows the same
     * label-and-company rule as updateNameAndNumber. A failed batch is logged and shown in a
     * toast.
     */
    private void AddcontactfromContactlist(){

            String display_name = name_et+" "+last_name_et;
            String phone = Phone_et;
            String email = email_et;
            String new_tel = ""+company_name_et;
            String selct_contact_type;
            if (type_et.equalsIgnoreCase("Seller")) {
                selct_contact_type = "Vendeur";
            }else if(type_et.equalsIgnoreCase("Buyer")) {
                selct_contact_type = "Acquéreur";
            }else if(type_et.equalsIgnoreCase("Partner")) {
                selct_contact_type = "Partenaire";
            }else if(type_et.equalsIgnoreCase("other")) {
                selct_contact_type = "Autre";
            }else {
                selct_contact_type = "NotAdded";

            }

            ArrayList<ContentProviderOperation> cntProOper = new ArrayList<ContentProviderOperation>();
            // The raw contact insert is the first operation, so index 0 is the back-reference
            // every data row uses for its RAW_CONTACT_ID.
            int contactIndex = cntProOper.size();//ContactSize

            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());

            //------------------------------------------------------ Names
            if (display_name != null) {
                // display_name is built by concatenation and is never null, so the name row is
                // always inserted; an empty last name leaves a trailing space, e.g. "X ".
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, display_name).build());
            }

            //------------------------------------------------------ Mobile Number
            if (phone != null) {
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
            }

            //------------------------------------------------------ Home Numbers
            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME).build());

            //------------------------------------------------------ Work Numbers
            cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, contactIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build());


            //------------------------------------------------------ Email
            if (email != null) {
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());
            }

            //-------------------------------------------------------- Company
            if (!new_tel.equals("")){

                if (selct_contact_type.length() < 1){
                    cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, new_tel)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .build());
                }else {
                    cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, !new_tel.equalsIgnoreCase("") ? selct_contact_type+" ("+new_tel+")" : selct_contact_type)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .build());
                }
            } else if (!selct_contact_type.equals ("")){
                cntProOper.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, selct_contact_type)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                        .build());
            }

            try {
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, cntProOper);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

    }
    /**
     * Styles the type badge from the API type. Seller shows the badge and status row and leaves
     * the status text; Buyer also forces the status text to "Prospect". Partner, other and any
     * unknown type hide the status row and set "Non défini", and an unknown type also hides the
     * badge. Contact_Type gets the French label, "Autre" for unknown types.
     */
    private void getContacttype(String contact_type){

        if (contact_type.equalsIgnoreCase("Seller")) {
            binding.textViewDetail1.setText("Vendeur");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette1));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette120));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette1));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette1));
            binding.linearLayout32.setVisibility(View.VISIBLE);
            binding.imageViewEditStaut.setVisibility(View.VISIBLE);
            Contact_Type = "Vendeur";


        }else if(contact_type.equalsIgnoreCase("Buyer")) {
            binding.textViewDetail1.setText("Acquéreur");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette3));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette320));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette3));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette3));
            binding.textViewDetail2.setText("Prospect");
            Contact_Type = "Acquéreur";
            binding.linearLayout32.setVisibility(View.VISIBLE);
            binding.imageViewEditStaut.setVisibility(View.VISIBLE);
        }else if(contact_type.equalsIgnoreCase("Partner")) {
            binding.textViewDetail1.setText("Partenaire");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette4));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette420));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Partenaire";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }else if(contact_type.equalsIgnoreCase("other")) {
            binding.textViewDetail1.setText("Autre");
            binding.textViewDetail1.setVisibility(View.VISIBLE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette2));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette220));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Autre";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }else {
            binding.textViewDetail1.setText("");
            binding.textViewDetail1.setVisibility(View.GONE);
            binding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette2));
            binding.linearLayout32.setBackgroundColor(context.getResources().getColor(R.color.colorPalette220));
            binding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            binding.textViewDetail2.setText("Non défini");
            Contact_Type = "Autre";
            binding.linearLayout32.setVisibility(View.GONE);
            binding.imageViewEditStaut.setVisibility(View.GONE);
        }
    }

    //For Statut
    private void showAlertEditStautDialog() {
        // Single-choice status dialog. It starts on the option matching the current status text,
        // ignoring case, or on "Prospect" when none matches. Tapping an option only updates the
        // label, and "Aucun" hides it. Cancel resets the label to "Non défini" and saves STATUS;
        // OK stores the label in Contact_STS and saves STATUS.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Statut");
        String[] arr = new String[]{"Prospect", "Client", "En signature", "Ambassadeur", "Aucun"};
        int ar_item = 0;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].toUpperCase().equalsIgnoreCase("" + binding.textViewDetail2.getText().toString().toUpperCase())) {
                ar_item = i;
            }
        }
        builder.setSingleChoiceItems(arr, ar_item, (dialogInterface, i) -> {
            binding.textViewDetail2.setText(arr[i]);
            binding.textViewDetail2.setVisibility(View.VISIBLE);
            if (binding.textViewDetail2.getText().toString().trim().equalsIgnoreCase("Aucun")) {
                binding.textViewDetail2.setVisibility(View.GONE);
            }
        });


        builder.setNegativeButton(R.string.annuler, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            binding.textViewDetail2.setText("Non défini");
            binding.textViewDetail2.setVisibility(View.VISIBLE);
            callSaveContactListApi("STATUS", true);
        });

        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            if (binding.textViewDetail2.getText().toString().equalsIgnoreCase("Prospect")) {
                binding.textViewDetail2.setText("Prospect");
                Contact_STS = binding.textViewDetail2.getText().toString();
                callSaveContactListApi("STATUS", true);
            } else {
                Contact_STS = binding.textViewDetail2.getText().toString();
                callSaveContactListApi("STATUS", true);
            }
        });

        AlertDialog dialog1 = builder.create();
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    /**
     * Routes returning pickers by request code: photo chooser, camera and gallery go to UCrop,
     * UCrop's result saves the photo, and the three place searches fill their fields and save. The
     * edit screen triggers a refetch, and the spouse picker result (5) is handled after the
     * switch.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 200:
                // A chooser result with a URI is cropped directly. Otherwise the camera thumbnail
                // in the "data" extra is stored in MediaStore to get a URI to crop.
                if (Utils.getPickImageResultUri(intent, context) != null) {
                    Uri uri = Utils.getPickImageResultUri(intent, context);
                    // The cache file name is "profile", the current millis and the slot index, so
                    // a time T and slot 2 give "profile" + T + "2.png".
                    String filenm = "profile" + System.currentTimeMillis() + photoType + ".png";
                    UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), filenm)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                } else {
                    Uri tempUri = getImageUri((Bitmap) Objects.requireNonNull(intent.getExtras()).get("data"));
                    String filenm = "profile" + System.currentTimeMillis() + photoType + ".png";
                    UCrop.of(tempUri, Uri.fromFile(new File(getCacheDir(), filenm)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                }
                break;
            case PLACE_AUTOCOMPLETE_REQUEST_CODE_2:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(intent);
                    String address = place.getAddress();
                    lat = "" + place.getLatLng().latitude;
                    lng = "" + place.getLatLng().longitude;
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    Log.e("lat:-", "" + lat);
                    Log.e("lng:-", "" + lng);

                    // Reverse geocoding runs on the calling thread and asks for a single result.
                    // On IOException, addresses stays null, and city and country are left empty.
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shortAddress = address;
                    city = null;
                    country = null;
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                    }

                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }

                    // Recent picks are kept in the session. A pick is skipped when a saved entry
                    // has the same address or the same city, ignoring case.
                    ArrayList<ModelOfLocation> locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        boolean alreadySaved = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if ((shortAddress != null && shortAddress.equalsIgnoreCase(locationlist.get(sll).getAddress()))
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                alreadySaved = true;
                            }
                        }
                        if (!alreadySaved) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            // Long city names are cut: 26 or more characters become the first 22
                            // plus "...", 25 in total. A missing city becomes "No City". The
                            // truncation changes the city field itself, so the chip added below
                            // shows the shortened name too.
                            if (city != null && city.length() >= 26) {
                                city = city.substring(0, 22);
                                city = city + "...";
                            }
                            if (city == null) city = "No City";
                            modelOfLocation.setAddress(shortAddress);
                            modelOfLocation.setCity(city);
                            modelOfLocation.setCountry(country);
                            modelOfLocation.setLat(lat);
                            modelOfLocation.setLng(lng);
                            locationlist.add(modelOfLocation);
                            SessionManager.savelocationlist(this, locationlist);
                        }
                    } else {
                        ArrayList<ModelOfLocation> newlist = new ArrayList<>();
                        ModelOfLocation modelOfLocation = new ModelOfLocation();
                        if (city != null && city.length() >= 26) {
                            city = city.substring(0, 22);
                            city = city + "...";
                        }
                        if (city == null) city = "No City";
                        modelOfLocation.setAddress(shortAddress);
                        modelOfLocation.setCity(city);
                        modelOfLocation.setCountry(country);
                        modelOfLocation.setLat(lat);
                        modelOfLocation.setLng(lng);
                        newlist.add(modelOfLocation);
                        SessionManager.savelocationlist(this, newlist);
                    }

                    // The new city is added only when no entry has exactly the same city text; the
                    // check is case-sensitive. The stored entry uses the city, or the full address
                    // when the city is empty.
                    if (listCity.size() > 0) {
                        ArrayList<String> cities = new ArrayList<>();
                        for (int i = 0; i < listCity.size(); i++) {
                            cities.add(listCity.get(i).getCity());
                        }
                        if (!cities.contains(this.city)) {
                            ModelAddress addr = new ModelAddress();
                            if (city != null && city.length() > 0) {
                                addr.setCity(this.city);
                            } else {
                                addr.setCity(shortAddress);
                            }
                            addr.setLat(lat);
                            addr.setLng(lng);
                            listCity.add(addr);
                            deleteableCloud.addChip("" + this.city, null);
                        }
                    } else {
                        ModelAddress addr = new ModelAddress();
                        if (city != null && city.length() > 0) {
                            addr.setCity(this.city);
                        } else {
                            addr.setCity(shortAddress);
                        }
                        addr.setLat(lat);
                        addr.setLng(lng);
                        listCity.add(addr);
                        deleteableCloud.addChip("" + this.city, null);
                    }

                    // temp = 1 keeps a keyboard close from sending a second research save after
                    // this one.
                    temp = 1;
                    addressAdapter = new AddressAdapter(this, listCity);
                    callSaveContactListApi("RECHERCHE", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", String.valueOf(status.getStatusMessage()));
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
            case EDIT_CONTACT_REQUEST_CODE:
                // Refetches the contact whatever result the edit screen returned.
                callContactListApi();
                break;
            case REQUEST_CODE_CAMERA:
                try {
                    // Crops the file URI held in captureMediaFile; any failure, such as a missing
                    // file, is logged and nothing else happens.
                    Uri uri = captureMediaFile;
                    String filenm = "profile" + System.currentTimeMillis() + photoType + ".png";
                    UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), filenm)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case REQUEST_CODE_GALLERY:
                try {
                    // A cancelled pick gives a null intent; the resulting exception is caught and
                    // logged.
                    Uri uri = intent.getData();
                    String filenm = "profile231" + System.currentTimeMillis() + photoType + ".png";
                    UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), filenm)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start((AppCompatActivity) context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Crop result from UCrop, whose request code is 69. A cancelled crop changes nothing.
            // uriList must already hold an entry at index photoType, because set() replaces
            // that slot and never grows the list.
            case UCrop.REQUEST_CROP:
                if (resultCode != RESULT_OK) break;
                Uri resultUri = UCrop.getOutput(intent);
                ContactGallerModel model = new ContactGallerModel();
                model.setPostion(photoType);
                model.setImageName(resultUri);
                uriList.set(photoType, model);
                // The cropped URI is recorded before the save, because the GALLERY branch of
                // callSaveContactListApi uploads whatever this field holds.
                captureMediaFile_gallery = resultUri;
                imageAdapter.notifyDataSetChanged();
                callSaveContactListApi("GALLERY", true);
                break;
            case PLACE_AUTOCOMPLETE_REQUEST_CODE_3:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(intent);
                    String address = place.getAddress();
                    lat = "" + place.getLatLng().latitude;
                    lng = "" + place.getLatLng().longitude;

                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    Log.e("lat:-", "" + lat);
                    Log.e("lng:-", "" + lng);
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shortAddress3 = address;
                    city3 = null;
                    country3 = null;
                    if (addresses != null && addresses.size() > 0) {
                        city3 = addresses.get(0).getLocality();
                        country3 = addresses.get(0).getCountryName();
                        System.out.println(addresses.get(0).getLocality());
                        System.out.println(addresses.get(0).getCountryName());
                    }
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ArrayList<ModelOfLocation> locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        boolean alreadySaved = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if ((shortAddress != null && shortAddress.equalsIgnoreCase(locationlist.get(sll).getAddress()))
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                alreadySaved = true;
                            }
                        }
                        if (!alreadySaved) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            if (city != null && city.length() >= 26) {
                                city = city.substring(0, 22);
                                city = city + "...";
                            }
                            if (city == null) city = "No City";
                            modelOfLocation.setAddress(shortAddress3);
                            modelOfLocation.setCity(city3);
                            modelOfLocation.setCountry(country3);
                            modelOfLocation.setLat(lat);
                            modelOfLocation.setLng(lng);
                            locationlist.add(modelOfLocation);
                            SessionManager.savelocationlist(this, locationlist);
                        }
                    } else {
                        ArrayList<ModelOfLocation> newlist = new ArrayList<>();
                        ModelOfLocation modelOfLocation = new ModelOfLocation();
                        if (city != null && city.length() >= 26) {
                            city = city.substring(0, 22);
                            city = city + "...";
                        }
                        if (city == null) city = "No City";
                        modelOfLocation.setAddress(shortAddress3);
                        modelOfLocation.setCity(city3);
                        modelOfLocation.setCountry(country3);
                        modelOfLocation.setLat(lat);
                        modelOfLocation.setLng(lng);
                        newlist.add(modelOfLocation);
                        SessionManager.savelocationlist(this, newlist);
                    }
                    // The information field gets the full address from Places, not the city, and
                    // INFORMATIONS is saved.
                    binding.editTextInfCity.setText(shortAddress3);
                    callSaveContactListApi("INFORMATIONS", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", String.valueOf(status.getStatusMessage()));
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
            case PLACE_AUTOCOMPLETE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(intent);
                    String address = place.getAddress();
                    lat = "" + place.getLatLng().latitude;
                    lng = "" + place.getLatLng().longitude;

                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    Log.e("lat:-", "" + lat);
                    Log.e("lng:-", "" + lng);

                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shortAddress = address;
                    city = null;
                    country = null;
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                        System.out.println(addresses.get(0).getLocality());
                        System.out.println(addresses.get(0).getCountryName());
                    }

                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }

                    ArrayList<ModelOfLocation> locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        boolean alreadySaved = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if ((shortAddress != null && shortAddress.equalsIgnoreCase(locationlist.get(sll).getAddress()))
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                alreadySaved = true;
                            }
                        }
                        if (!alreadySaved) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            if (city != null && city.length() >= 26) {
                                city = city.substring(0, 22);
                                city = city + "...";
                            }
                            if (city == null) city = "No City";
                            modelOfLocation.setAddress(shortAddress);
                            modelOfLocation.setCity(city);
                            modelOfLocation.setCountry(country);
                            modelOfLocation.setLat(lat);
                            modelOfLocation.setLng(lng);
                            locationlist.add(modelOfLocation);
                            SessionManager.savelocationlist(this, locationlist);
                        }
                    } else {
                        ArrayList<ModelOfLocation> newlist = new ArrayList<>();
                        ModelOfLocation modelOfLocation = new ModelOfLocation();
                        if (city != null && city.length() >= 26) {
                            city = city.substring(0, 22);
                            city = city + "...";
                        }
                        if (city == null) city = "No City";
                        modelOfLocation.setAddress(shortAddress);
                        modelOfLocation.setCity(city);
                        modelOfLocation.setCountry(country);
                        modelOfLocation.setLat(lat);
                        modelOfLocation.setLng(lng);
                        newlist.add(modelOfLocation);
                        SessionManager.savelocationlist(this, newlist);
                    }
                    // The estimation field gets the full address from Places, then ESTIMATION is
                    // saved.
                    binding.editTextEstCity.setText(address);
                    callSaveContactListApi("ESTIMATION", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", String.valueOf(status.getStatusMessage()));
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
        }

        if (requestCode == 5) {
            // A returned name longer than one character shows the linked spouse box with the name
            // rendered as HTML, hides the manual entry and keeps the returned contact id.
            if (intent.getStringExtra("NAME").length() > 1) {

                binding.rltvSpouse.setVisibility(View.VISIBLE);
                binding.textaddFromList.setVisibility(View.GONE);
                binding.lnyrManual.setVisibility(View.GONE);
                binding.lnyrOr.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.textUserName.setText(Html.fromHtml(intent.getStringExtra("NAME"), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                } else {
                    binding.textUserName.setText(Html.fromHtml(intent.getStringExtra("NAME")));
                }
                spousecont_id = intent.getStringExtra("CONTCT_ID");
            }
        }

    }


    /**
     * Inserts the bitmap into the shared MediaStore image collection with the title "Title" and
     * returns the URI of the new entry.
     */
    public Uri getImageUri(Bitmap inImage) {
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Asks for camera and storage permissions; when all are granted the image chooser opens with
     * request code 200.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(context)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            startActivityForResult(Utils.getPickImageChooserIntent(context), 200);

                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Offers to open this app's system settings page so permanently denied permissions can be
     * granted there; request code 101 has no case in onActivityResult.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();

    }

    /**
     * findItem looks the entry up in the inflated menu, so this needs onCreateOptionsMenu to have
     * run.
     */
    private void hideOption(int id) {
        MenuItem item = menu.findItem(id);
        item.setVisible(false);
    }

    private void showOption(int id) {
        MenuItem item = menu.findItem(id);
        item.setVisible(true);
    }

    /**
     * Handles the result of saving a contact: shows the message, stores the returned ids
     * and replaces the saved photo entry in the gallery.
     */
    @Override
    public void onSaveContactSuccess(ResponseDefault rd) {

        if (rd != null) {
            Utils.hideKeyboard(context ,binding.constraintLayout002);

            // The green alert is skipped for silent saves and for ContactType saves, which also
            // skip the loader in enableLoadingBar.
            if (isMessage && !module_typ_status.equalsIgnoreCase("ContactType") ) {
                Alerter.create(this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                        .setText(rd.getMessage())
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }

            if (rd.getData() != null && rd.getData().getStatus_id() != 0)
                statusID = rd.getData().getStatus_id();

            // After a type change the contact is fetched again, so the header, type and status
            // come back from the server.
            if(module_typ_status.equalsIgnoreCase("ContactType")){
                callContactListApi();
            }



            // Ids are replaced only by non-zero values, so a response without an id keeps the id
            // already known.
            if (rd.getData()!=null  && rd.getData().getNotes_id() != 0){
                notes_id = rd.getData().getNotes_id();
            }



            if (rd.getData()!=null  && rd.getData().getEstimation_id() != 0)
                estimation_id = rd.getData().getEstimation_id();


            if (rd.getData()!=null  && rd.getData().getRecherche_id() != 0)
                recherche_id = rd.getData().getRecherche_id();

            if (rd.getData()!=null  && rd.getData().getInformation_id() != 0)
                information_id = rd.getData().getInformation_id();

            if (rd.getData()!=null  && rd.getData().getConjoint_id() != 0)
                conjoint_id = rd.getData().getConjoint_id();




            // The uploaded slot gets its new server id and keeps its local image URI, so clearing
            // it later sends the server delete request.
            if (rd.getData()!=null  && rd.getData().getGallery_id() != 0) {

                ContactGallerModel galleryModel = new ContactGallerModel();
                galleryModel.setPostion(photoType);
                galleryModel.setId(rd.getData().getGallery_id());
                galleryModel.setImageName(uriList.get(photoType).getImageName());
                uriList.set(photoType, galleryModel);
                imageAdapter.notifyDataSetChanged();
            }


        }
    }

    /**
     * Fills the screen from the server answer: contact fields and header, favourite star, type and
     * status, then each module, the photo slots, the module sections, the share icon and the quick
     * answers. An exception in the contact part falls back to the intent's names for the header.
     * Several later steps read getContact() again outside that try.
     */
    @Override
    public void onGetContactSuccess(ResponseContactInformationModel responseContactInformationModel) {
        dismissProgressBarSmall();
        if (responseContactInformationModel != null) {
            try {
                if (responseContactInformationModel.getData().getContact() != null) {
                    last_name_et = responseContactInformationModel.getData().getContact().getLastName();
                    Phone_et = responseContactInformationModel.getData().getContact().getPhone();
                    other_userid = "" + responseContactInformationModel.getData().getContact().getUserId();
                    unique_id = responseContactInformationModel.getData().getContact().getContactUniqueId();
                    company_name_et = responseContactInformationModel.getData().getContact().getCompanyName();
                    address_et = responseContactInformationModel.getData().getContact().getAddress();
                    id_et = "" + responseContactInformationModel.getData().getContact().getId();
                    type_et = responseContactInformationModel.getData().getContact().getType();
                    email_et = responseContactInformationModel.getData().getContact().getEmail();
                    image_et = responseContactInformationModel.getData().getContact().getImage();
                    name_et = responseContactInformationModel.getData().getContact().getFirstName();
                    Code_et = responseContactInformationModel.getData().getContact().getCountryCode();
                    user_id = "" + responseContactInformationModel.getData().getContact().getUserId();
                    latitude_101 = "" + responseContactInformationModel.getData().getContact().getLatitude();
                    longithude_102 = "" + responseContactInformationModel.getData().getContact().getLongitude();

                    if (responseContactInformationModel.getData().getContact().getFeast_date() != null && responseContactInformationModel.getData().getContact().getFeast_date().length() > 0) {
                        // The contact's feast date is shown as "dd MMM" in the information feast
                        // field; the information block below may replace it with its own feast
                        // day.
                        binding.editTextInfParty.setText(parseDateget2("" + responseContactInformationModel.getData().getContact().getFeast_date()));
                        binding.dateInfofest.setVisibility(View.VISIBLE);
                    }

                    if (name_et.length() > 0 && last_name_et.length() > 0) {
                        binding.textView4.setText(name_et + " " + last_name_et);
                        ContactName = name_et + " " + last_name_et;
                    } else if (name_et.length() > 0) {
                        binding.textView4.setText(name_et);
                        ContactName = name_et;
                    } else {
                        binding.textView4.setText(last_name_et);
                        ContactName = last_name_et;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                if (getIntent().hasExtra("name")) {
                    name_et = getIntent().getStringExtra("name");
                    last_name_et = getIntent().getStringExtra("last_name");
                    if (name_et.length() > 0 && last_name_et.length() > 0) {
                        binding.textView4.setText(name_et + " " + last_name_et);
                        ContactName = name_et + " " + last_name_et;
                    } else if (name_et.length() > 0) {
                        binding.textView4.setText(name_et);
                        ContactName = name_et;
                    } else {
                        binding.textView4.setText(last_name_et);
                        ContactName = last_name_et;
                    }
                }
            }
            if (responseContactInformationModel.getData().getContact().isIsFavorite()) {
                isFav = true;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));

            } else {
                isFav = false;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));

            }

            // The contact type is applied before its status and the module sections are shown, as
            // it resets a buyer's status label to "Prospect".
            getContacttype(responseContactInformationModel.getData().getContact().getType());

            // Buyers and sellers read their status from the status object; a status of "Aucun"
            // hides the label and clears Contact_STS. Other types read contactStatus2 inside a
            // try, so a missing value is only logged.
            if (type_et.equalsIgnoreCase("Buyer")||type_et.equalsIgnoreCase("Seller")){
                if (responseContactInformationModel.getData().getStatus() != null && responseContactInformationModel.getData().getStatus().getStatusId() != 0) {
                    statusID = responseContactInformationModel.getData().getStatus().getStatusId();
                    if (responseContactInformationModel.getData().getStatus().getContactStatus().length() > 0) {
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getStatus().getContactStatus());
                        Contact_STS = responseContactInformationModel.getData().getStatus().getContactStatus();
                        binding.textViewDetail2.setVisibility(View.VISIBLE);
                        if (responseContactInformationModel.getData().getStatus().getContactStatus().equalsIgnoreCase("Aucun")) {
                            binding.textViewDetail2.setVisibility(View.GONE);
                            Contact_STS = "";
                        }
                    }else {
                        binding.textViewDetail2.setVisibility(View.VISIBLE);
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getStatus().getContactStatus());
                        Contact_STS = "";
                    }
                }
            }else {
                try {
                    if (responseContactInformationModel.getData().getContact() != null ) {
                        binding.textViewDetail2.setText("" + responseContactInformationModel.getData().getContact().getContactStatus2());
                    }
                    Contact_STS = responseContactInformationModel.getData().getContact().getContactStatus2();
                    binding.textViewDetail2.setVisibility(View.VISIBLE);

                    if (responseContactInformationModel.getData().getContact().getContactStatus2().equalsIgnoreCase("Aucun")){
                        binding.textViewDetail2.setVisibility(View.GONE);
                        Contact_STS="";
                    }
                }catch (Exception e){e.printStackTrace();}

            }

            if (responseContactInformationModel.getData().getNotes() != null) {
                binding.editTextNote.setText("" + responseContactInformationModel.getData().getNotes().getNotes());
                notes_txt = "" + responseContactInformationModel.getData().getNotes().getNotes();
                // The cursor is put after the loaded note so typing continues at its end.
                int pos = binding.editTextNote.getText().length();
                binding.editTextNote.setSelection(pos);

            }
            if (responseContactInformationModel.getData().getEstimation() != null && responseContactInformationModel.getData().getEstimation().getId() != 0) {
                estimation_id = responseContactInformationModel.getData().getEstimation().getId();
                binding.editTextEstAmount.setText(addspace("" + responseContactInformationModel.getData().getEstimation().getEstimationAmount()));
                // Stored in the same spaced form as the field, so the estimation watcher sees an
                // unchanged amount as equal.
                estimat_amnt = addspace("" + responseContactInformationModel.getData().getEstimation().getEstimationAmount());
                binding.editTextEstCity.setText("" + responseContactInformationModel.getData().getEstimation().getEstimationCity());

                if (responseContactInformationModel.getData().getEstimation().getEstimationDate().length() > 0) {
                    binding.textViewEstDate.setText(parseDateget("" + responseContactInformationModel.getData().getEstimation().getEstimationDate()));
                    binding.dateEst.setVisibility(View.VISIBLE);
                } else {
                    binding.dateEst.setVisibility(View.GONE);
                }
                binding.editTextRsHoType2.setText("" + responseContactInformationModel.getData().getEstimation().getHousingTypeEstimation());
                binding.editTextRsHoType2.setAllCaps(true);
                try {
                // Bedrooms appear only when the value parses to a non-zero int; a failed parse is
                // logged and the field keeps its previous text.
                if (Integer.parseInt(responseContactInformationModel.getData().getEstimation().getBedroomEstimation())!=0){
                binding.editTextRsRoomMin2.setText("" + responseContactInformationModel.getData().getEstimation().getBedroomEstimation());}
                }catch (Exception e){ e.printStackTrace();}


            }
            if (responseContactInformationModel.getData().getRecherche() != null && responseContactInformationModel.getData().getRecherche().getId() != 0) {
                recherche_id = responseContactInformationModel.getData().getRecherche().getId();
                binding.editTextRsHoType.setText("" + responseContactInformationModel.getData().getRecherche().getHousingType());
                binding.editTextRsHoType.setAllCaps(true);
                if (responseContactInformationModel.getData().getRecherche().getBedroom()!=0){
                    binding.editTextRsRoomMin.setText("" + responseContactInformationModel.getData().getRecherche().getBedroom());
                }
                try {
                // A budget of "0" leaves the field as it was; other values are shown spaced and
                // the budget view is made visible.
                if (!responseContactInformationModel.getData().getRecherche().getMaxBudget().equalsIgnoreCase("0")){
                maxi_budgt = addspace("" + responseContactInformationModel.getData().getRecherche().getMaxBudget());
                binding.editTextRsMaxBud.setText(addspace("" + responseContactInformationModel.getData().getRecherche().getMaxBudget()));
                    binding.budgetprise.setVisibility(View.VISIBLE);
                }
                }catch (Exception e){ e.printStackTrace();}

                // The research cities are rebuilt from the server addresses, with the address text
                // stored as the city.
                listCity.clear();
                try {
                    for (int i = 0; i < responseContactInformationModel.getData().getRecherche().getContactAddress().size(); i++) {
                        ModelAddress modelAddress = new ModelAddress();
                        modelAddress.setCity(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddress());
                        modelAddress.setLat(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddressLat());
                        modelAddress.setLng(responseContactInformationModel.getData().getRecherche().getContactAddress().get(i).getAddressLng());
                        listCity.add(modelAddress);
                        addressAdapter = new AddressAdapter(ContactDetailsActivity.this, listCity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When edit_flag is set, the chips are skipped for exactly one response and the
                // flag is reset. Otherwise the chips are rebuilt, one per city.
                if (edit_flag) {
                    edit_flag = false;
                } else {
                    deleteableCloud.removeAllChips(true);
                    for (int j = 0; j < listCity.size(); j++) {
                        deleteableCloud.addChip("" + listCity.get(j).getCity(), null);
                    }
                }
            }
            if (responseContactInformationModel.getData().getContact().getCountryCode() != null && responseContactInformationModel.getData().getContact().getCountryCode().length() > 0) {
                Code_et = responseContactInformationModel.getData().getContact().getCountryCode();
            }

            // The information id arrives as a string and is parsed to an int; a non-numeric id
            // throws here.
            if (responseContactInformationModel.getData().getInformation().getId() != null && responseContactInformationModel.getData().getInformation().getId().length() > 0) {
                information_id = Integer.parseInt(responseContactInformationModel.getData().getInformation().getId());

                if (responseContactInformationModel.getData().getInformation().getDob().length() > 0) {
                    binding.textViewInfDate.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getDob()));
                    binding.dateInfo1.setVisibility(View.VISIBLE);
                } else {
                    binding.dateInfo1.setVisibility(View.GONE);
                }

                if (responseContactInformationModel.getData().getInformation().getFeast_day() != null && responseContactInformationModel.getData().getInformation().getFeast_day().length() > 0) {
                    binding.editTextInfParty.setText(parseDateget2("" + responseContactInformationModel.getData().getInformation().getFeast_day()));
                    binding.dateInfofest.setVisibility(View.VISIBLE);
                }

                binding.editTextInfCity.setText("" + responseContactInformationModel.getData().getInformation().getCity());
                if (responseContactInformationModel.getData().getInformation().getTransactionDate().length() > 0) {
                    binding.editTextInfTra.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getTransactionDate()));
                    binding.dateInfo3.setVisibility(View.VISIBLE);

                }else {binding.dateInfo3.setVisibility(View.GONE);}

                if (responseContactInformationModel.getData().getInformation().getFirstContactDate().length() > 0) {
                    binding.editTextInfCon1.setText(parseDateget("" + responseContactInformationModel.getData().getInformation().getFirstContactDate()));
                    binding.dateInfo2.setVisibility(View.VISIBLE);
                }else {
                    binding.dateInfo2.setVisibility(View.GONE);
                }
                // The API owner flag maps back to the French answers; any other value empties the
                // field and restores its hint.
                if (responseContactInformationModel.getData().getInformation().isIsOwner().equalsIgnoreCase("Yes")) {
                    binding.editTextInfOwn.setText("Oui");
                    binding.dateDeja.setVisibility(View.VISIBLE);
                } else if (responseContactInformationModel.getData().getInformation().isIsOwner().equalsIgnoreCase("No")) {
                    binding.editTextInfOwn.setText("Non");
                    binding.dateDeja.setVisibility(View.VISIBLE);
                } else {
                    binding.editTextInfOwn.setText("");
                    binding.editTextInfOwn.setHint("Déjà propriétaire ?");
                    binding.dateDeja.setVisibility(View.GONE);
                }
            }

            if (responseContactInformationModel.getData().getConjoint() != null && responseContactInformationModel.getData().getConjoint().getId() != 0) {
                conjoint_id = responseContactInformationModel.getData().getConjoint().getId();

                    // A linked spouse contact shows the compact box with the last name in bold
                    // followed by the first name; without one, the manual entry and the picker
                    // link return and spousecont_id is cleared.
                    if (responseContactInformationModel.getData().getConjoint().getSpouseContactContactId() != null && !responseContactInformationModel.getData().getConjoint().getSpouseContactContactId().isEmpty()) {
                        spousecont_id = responseContactInformationModel.getData().getConjoint().getSpouseContactContactId();
                        binding.rltvSpouse.setVisibility(View.VISIBLE);
                        binding.textaddFromList.setVisibility(View.GONE);
                        binding.lnyrManual.setVisibility(View.GONE);
                        binding.lnyrOr.setVisibility(View.GONE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.textUserName.setText(Html.fromHtml("<b>" + responseContactInformationModel.getData().getConjoint().getSpouseContactLastName() + "</b> " + responseContactInformationModel.getData().getConjoint().getSpouseContactFirstName(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                        } else {
                            binding.textUserName.setText(Html.fromHtml("<b>" + responseContactInformationModel.getData().getConjoint().getSpouseContactLastName() + "</b> " + responseContactInformationModel.getData().getConjoint().getSpouseContactFirstName()));
                        }
                    } else {
                        binding.rltvSpouse.setVisibility(View.GONE);
                        binding.textaddFromList.setVisibility(View.VISIBLE);
                        binding.lnyrManual.setVisibility(View.VISIBLE);
                        binding.lnyrOr.setVisibility(View.VISIBLE);
                        spousecont_id = "";
                    }

                if (responseContactInformationModel.getData().getConjoint().getSpouseDob().length() > 0) {
                    binding.textViewCnDate.setText(parseDateget("" + responseContactInformationModel.getData().getConjoint().getSpouseDob()));
                    binding.dateConj.setVisibility(View.VISIBLE);
                }else {
                    binding.dateConj.setVisibility(View.GONE);
                }

                if (responseContactInformationModel.getData().getConjoint().getSpouseFeastDate() != null && responseContactInformationModel.getData().getConjoint().getSpouseFeastDate().length() > 0) {
                    binding.editText5.setText(parseDateget2("" + responseContactInformationModel.getData().getConjoint().getSpouseFeastDate()));
                    binding.dateConjfeat.setVisibility(View.VISIBLE);
                }

                binding.textViewName.setText("" + responseContactInformationModel.getData().getConjoint().getSpouseLastName());
                spose_lst_name = "" + responseContactInformationModel.getData().getConjoint().getSpouseLastName();
                binding.editText2.setText("" + responseContactInformationModel.getData().getConjoint().getSpouseFirstName());
                spose_frstlst_name = "" + responseContactInformationModel.getData().getConjoint().getSpouseFirstName();

                // The phone is copied only when non-empty, and spouse_phone keeps it for the
                // watcher's comparison.
                if (responseContactInformationModel.getData().getConjoint().getSpousePhone().length() > 0) {
                    binding.editText3.setText("" + responseContactInformationModel.getData().getConjoint().getSpousePhone());
                    spouse_phone = responseContactInformationModel.getData().getConjoint().getSpousePhone();
                }
            }

            // Gallery entries fill the slots from the first one, in the server's order; entries
            // beyond the grid's slots are dropped. set() only replaces an existing element.
            if (responseContactInformationModel.getData().getContactgallaryList() != null && responseContactInformationModel.getData().getContactgallaryList().size() > 0) {

                for (int i = 0; i < responseContactInformationModel.getData().getContactgallaryList().size(); i++) {
                    ContactGallerModel contactGallerModel = new ContactGallerModel();

                    contactGallerModel.setPostion(i);
                    contactGallerModel.setId(responseContactInformationModel.getData().getContactgallaryList().get(i).getId());
                    contactGallerModel.setUserId(responseContactInformationModel.getData().getContactgallaryList().get(i).getUserId());
                    contactGallerModel.setImageName(Uri.parse(responseContactInformationModel.getData().getContactgallaryList().get(i).getImageName()));
                    // at most 7 photo slots
                    if (i < uriList.size()) {
                        uriList.set(i, contactGallerModel);
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }

            // flag records whether at least one module is added. Each module id from 1 to 8 shows
            // or hides its own section.
            boolean flag = false;
            if (responseContactInformationModel.getData().getModuleList() != null && responseContactInformationModel.getData().getModuleList().size() > 0) {
                for (int i = 0; i < responseContactInformationModel.getData().getModuleList().size(); i++) {
                    if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                        flag = true;
                    }

                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 1) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewStatus.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewStatus.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 2) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewNotes.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewNotes.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 3) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewPhotos.setVisibility(View.VISIBLE);
                            binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewPhotos.setVisibility(View.GONE);
                            binding.recyclerViewPhotos.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 4) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewResearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewResearch.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 5) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewEstimation.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewEstimation.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 6) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewInformation.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewInformation.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 7) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewConjoint.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewConjoint.setVisibility(View.GONE);
                        }
                    }
                    if (responseContactInformationModel.getData().getModuleList().get(i).getId() == 8) {
                        if (responseContactInformationModel.getData().getModuleList().get(i).isIs_added()) {
                            binding.shadowViewQuickResponse.setVisibility(View.VISIBLE);
                        } else {
                            binding.shadowViewQuickResponse.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // no module added: switch to module selection mode
            if (!flag) {
                mouleupdate = false;
                showOption(R.id.Ajouter);
                showOption(R.id.modifyProfile);
                showOption(R.id.modifyModule);
                showOption(R.id.editContect);
                showOption(R.id.deleteContect);
                hideOption(R.id.button_ok);
                binding.textEmptyList.setVisibility(View.VISIBLE);
                binding.textEmptyList.setText(getString(R.string.emptymodule2));
                updatemoduledesign(mouleupdate);
            }else {
                binding.textEmptyList.setVisibility(View.GONE);
            }

            // The share icon is decided again from the server's owner id, replacing the choice
            // made from the intent.
            if (String.valueOf(responseContactInformationModel.getData().getContact().getUserId()).equalsIgnoreCase("" + SessionManager.getUserInfo(getApplicationContext()).getId())) {
                binding.imageShare.setVisibility(View.GONE);
            } else {
                binding.imageShare.setVisibility(View.VISIBLE);
            }
        }

        // Quick answers are replaced only when the server sends at least one; an empty or missing
        // list keeps the previous entries.
        if (responseContactInformationModel != null && responseContactInformationModel.getData().getQuickAnswer() != null && responseContactInformationModel.getData().getQuickAnswer().size() > 0) {
            rapidResponseList.clear();
            rapidResponseList.addAll(responseContactInformationModel.getData().getQuickAnswer());
            binding.reminderlist.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the server message for the favourite change; the star was already updated before the
     * request.
     */
    @Override
    public void onAddFaveriteContactSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(responseDefault.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }
    }

    /**
     * Shows or hides the large progress dialog for the presenters, except while the latest save is
     * a ContactType save.
     */
    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (!module_typ_status.equalsIgnoreCase("ContactType")) {
            if (enable) {
                loadProgressBar(this, msg);
            } else {
                dismissProgressBar();
            }
        }
    }

    /**
     * Detects keyboard open and close from layout changes. The difference between the root view
     * height and the visible frame height is compared with the threshold: a 2400 px root with a
     * 1500 px visible frame gives 900 px, at least 444 px at density 3.0, so the keyboard counts
     * as open. Only a change of state acts, and a close saves the fields whose edit flags are set.
     */
    public final void setKeyboardListener() {
        final View activityRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

         activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    private final Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {

                        int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activityRootView.getResources().getDisplayMetrics());
                        activityRootView.getWindowVisibleDisplayFrame(r);

                        ContactDetailsActivity.this.heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                        boolean isShown = ContactDetailsActivity.this.heightDiff >= estimatedKeyboardHeight;

                        if (isShown == ContactDetailsActivity.this.wasOpened) {
                            return;
                        }

                    ContactDetailsActivity.this.wasOpened = isShown;

                    // Keyboard just closed: save the fields that were being edited
                    if (!isShown) {
                    if (editnotetime) {
                        editnotetime = false;
                        binding.editTextNote.setCursorVisible(false);

                        // The note is saved only when temp says it differs from the loaded note.
                        if (temp==0){
                            callSaveContactListApi("NOTES", true);
                        }

                    }
                    if (editestprice) {
                        editestprice = false;
                        binding.editTextEstAmount.setCursorVisible(false);
                        // The amount is re-spaced before the save; the save removes the spaces
                        // again before sending.
                        binding.editTextEstAmount.setText(addspace(binding.editTextEstAmount.getText().toString().replace(" ", "") + ""));


                        if (temp==0){
                            callSaveContactListApi("ESTIMATION", true);
                        }
                    }
                    if (researchprise) {
                        researchprise = false;
                        binding.editTextRsMaxBud.setCursorVisible(false);
                        binding.editTextRsMaxBud.setText(addspace(binding.editTextRsMaxBud.getText().toString().replace(" ", "") + ""));


                        if (temp==0){
                            callSaveContactListApi("RECHERCHE", true);
                        }
                    }
                    // The first name only triggers the feast lookup here, and onSearchFeastDate
                    // saves CONJOINT when temp is 0. editfirstname is not cleared, so a later
                    // close sends the lookup again.
                    if (editfirstname) {
                        binding.editText2.setCursorVisible(false);
                        callSearchFeasttApi(binding.editText2.getText().toString());
                    }
                    if (editlastname) {
                        binding.textViewName.setCursorVisible(false);
                        if (temp==0){
                            callSearchFeasttApi(binding.editText2.getText().toString());
                        }
                        if (temp==0){
                            callSaveContactListApi("CONJOINT", true);
                        }
                    }
                    if (editdob) {
                        binding.editText3.setCursorVisible(false);
                        callSearchFeasttApi(binding.editText2.getText().toString());



                        if (temp==0){
                            callSaveContactListApi("CONJOINT", true);
                        }
                    }

                }
            }
        });
    }

    /**
     * Date picker opening on today, with val choosing the save: 563 ESTIMATION, 103 INFORMATIONS,
     * 105 CONJOINT. The limit first set to now is replaced by year-end, parsed from "31-December-"
     * plus the year; if the device locale cannot parse that month name, the ParseException leaves
     * the limit at now.
     */
    public void showDatePickerMaxDateDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 563) {
                callSaveContactListApi("ESTIMATION",true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(System.currentTimeMillis());
        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dp.setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    /**
     * Same picker without the first limit at now, so dates up to the current year-end are allowed
     * when the year-end text parses.
     */
    public void showDatePickerMaxDateDialogUP(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 563) {
                callSaveContactListApi("ESTIMATION", true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS", true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT", true);
            }
        }, year, month, day);

        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    /**
     * Picker that starts in 1990, month index 0, day 1, limited to now, with the same val routing
     * as the picker above.
     */
    public void showDatePickerMaxDateDialog2(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 563) {
                callSaveContactListApi("ESTIMATION", true);
            } else if (val == 103) {
                callSaveContactListApi("INFORMATIONS", true);
            } else if (val == 105) {
                callSaveContactListApi("CONJOINT", true);
            }
        }, 1990, 00, 01);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Birth-date picker starting in 1990 and limited to the moment it opens. Value 102 saves
     * ESTIMATION, 103 INFORMATIONS, 105 CONJOINT.
     */
    public void showDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
         }, 1990, 00, 01);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }

    /**
     * Opens on the date already shown, read from "dd Mmm yyyy" text: characters from index 7 give
     * the year, and the first six split on the first space give the day and the English short
     * month. A month name outside Jan to Dec leaves month 0. Text of two characters or fewer opens
     * on today's month and day.
     */
    public void showNewDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = 0;
        int day = 0;
        String selecteddate = tvDept.getText().toString().trim();
        String[] separated = new String[3];
        if (selecteddate.length() > 2) {
            year = Integer.parseInt(selecteddate.substring(7));
            selecteddate = selecteddate.substring(0, 6);
            separated = selecteddate.split(" ", 2);
            switch (separated[1]) {
                case "Jan":
                    month = 0;
                    break;
                case "Feb":
                    month = 1;
                    break;
                case "Mar":
                    month = 2;
                    break;
                case "Apr":
                    month = 3;
                    break;
                case "May":
                    month = 4;
                    break;
                case "Jun":
                    month = 5;
                    break;
                case "Jul":
                    month = 6;
                    break;
                case "Aug":
                    month = 7;
                    break;
                case "Sep":
                    month = 8;
                    break;
                case "Oct":
                    month = 9;
                    break;
                case "Nov":
                    month = 10;
                    break;
                case "Dec":
                    month = 11;
                    break;
            }
        } else {
            month = cal.get(Calendar.MONTH);
            separated[0] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        }
        day = Integer.parseInt(separated[0]);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }
    /**
     * Picker opening on today and limited to the moment it opens; val chooses the module to save,
     * as in the birth-date picker.
     */
    public void showCurrentDatePickerDOBDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102){
                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);
        DatePicker dp = dpd.getDatePicker();
        dp.setMaxDate(cal.getTimeInMillis());
        dpd.show();
    }



    /**
     * Picker opening on today that allows future dates up to the fixed year-end set in code; val
     * chooses the module to save.
     */
    public void showCurrentDatePickerTransDialog(Context context, final TextView tvDept, int val, ImageView ddd) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(context, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            tvDept.setText(parseDate(tempDay + "-" + tempMont + "-" + year1));
            ddd.setVisibility(View.VISIBLE);
            if (val == 102) {                callSaveContactListApi("ESTIMATION",true);
            }
            else if (val == 103) {
                callSaveContactListApi("INFORMATIONS",true);
            } else if (val == 105) {
                binding.textViewCnDate.setCursorVisible(false);
                callSaveContactListApi("CONJOINT",true);
            }
        }, year, month, day);

        DatePicker dp = dpd.getDatePicker();
        String selectedMinDate = "31-12-2050";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dp.setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }
    /**
     * Day-and-month picker for feast days. It starts from the spouse feast field's "dd MMM" text,
     * split on the first space, or from January 1 when that text is two characters or fewer. The
     * year spinner is hidden through the framework id "android:id/year" when that view exists. The
     * result is written as "dd MMM" into the field chosen by val (103 information, 105 spouse),
     * and INFORMATIONS or CONJOINT is saved. The edit flags are cleared so no keyboard-close save
     * follows.
     */
    public void showDatePickerWithSelectedDateDialog(final TextView tvDept, int val, ImageView ddd){
        int month = 0;
        int day = 0;
        String selectedDate = binding.editText5.getText().toString().trim();
        String[] separated = new String[2];
        if (selectedDate.length() > 2) {
            separated = selectedDate.split(" ", 2);
            switch (separated[1]){
                case "Jan": month = 0; break;
                case "Feb": month = 1; break;
                case "Mar": month = 2; break;
                case "Apr": month = 3; break;
                case "May": month = 4; break;
                case "Jun": month = 5; break;
                case "Jul": month = 6; break;
                case "Aug": month = 7; break;
                case "Sep": month = 8; break;
                case "Oct": month = 9; break;
                case "Nov": month = 10; break;
                case "Dec": month = 11; break;
            }
        } else {
            month = 0;
            separated[0] = "01";
        }


        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        day = Integer.parseInt(separated[0]);

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(this, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM");

            editnotetime = false;
            editestprice = false;
            researchprise = false;
            editfirstname = false;
            editdob = false;
            editlastname = false;

            ddd.setVisibility(View.VISIBLE);
            try {
                Date date = sourceFormat.parse(tempDay + "-" + tempMont + "-" + year1);
                String formattedDate = targetFormat.format(date);
                if (val == 103) {
                    binding.editTextInfParty.setText(formattedDate);
                    callSaveContactListApi("INFORMATIONS",true);
                } else if (val == 105) {
                    binding.editText5.setText(formattedDate);
                    callSaveContactListApi("CONJOINT",true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }, year, month, day);

        // Hide the year field so only day and month can be picked
        int yearId = context.getResources().getIdentifier("android:id/year", null, null);
        if (yearId != 0) {
            View yearPicker = dpd.getDatePicker().findViewById(yearId);
            if (yearPicker != null) {
                yearPicker.setVisibility(View.GONE);
            }
        }
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);

        String selectedMinDate = "31-" + "December-" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dpd.show();
    }

    /**
     * Same day-and-month picker, but it reads the current value through parseDatget: the field
     * text plus the current year becomes yyyy-MM-dd, and substring(5) keeps "MM-dd", so a month
     * text of "07" gives month index 6. A parse failure returns null, and the picker opens on
     * January 1.
     */
    public void showDatePickerWithoutYearDialog(final TextView tvDept, int val){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = 0;
        int day = 0;
        String selectedDate = "";
        if (val==103)
            selectedDate = parseDatget(binding.editTextInfParty.getText().toString() + " " + cal.get(Calendar.YEAR));
        else
            selectedDate = parseDatget(binding.editText5.getText().toString() + " " + cal.get(Calendar.YEAR));

        String[] separated = new String[2];

        if (selectedDate != null && selectedDate.length() > 2) {
            separated = selectedDate.substring(5).split("-", 2);
            month = Integer.parseInt(separated[0])-1;
            day = Integer.parseInt(separated[1]);
        } else {
            month = 0;
            day = 1;
        }

        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(this, R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String tempDay = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String tempMont = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM");

            editnotetime = false;
            editestprice = false;
            researchprise = false;
            editfirstname = false;
            editdob = false;
            editlastname = false;

            try {
                Date date = sourceFormat.parse(tempDay + "-" + tempMont + "-" + year1);
                String formattedDate = targetFormat.format(date);
                if (val == 103) {
                    binding.editTextInfParty.setText(formattedDate);
                    callSaveContactListApi("INFORMATIONS",true);
                } else if (val == 105) {
                    binding.editText5.setText(formattedDate);
                    callSaveContactListApi("CONJOINT",true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }, year, month, day);

        // Hide the year field so only day and month can be picked
        int yearId = context.getResources().getIdentifier("android:id/year", null, null);
        if (yearId != 0) {
            View yearPicker = dpd.getDatePicker().findViewById(yearId);
            if (yearPicker != null) {
                yearPicker.setVisibility(View.GONE);
            }
        }
        String selectedMinDate = "31-12-"+year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            long milliseconds = sdf.parse(selectedMinDate).getTime();
            dpd.getDatePicker().setMaxDate(milliseconds);
        } catch (ParseException e){
            e.printStackTrace();
        }

        dpd.show();
    }

    /**
     * Opens the spinner picker and records calfrom for onDateSet. Feast days (103, 105) open in
     * the current year on the day and month already shown, or January 1, and are limited to
     * year-end. Other codes open on January 1 of 1990 and are limited to today.
     */
    public void fetecalendar(int calfrom) {
        this.calfrom = calfrom;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        String strDate = "";
        if (calfrom == 103) {
            strDate = parseDatget(binding.editTextInfParty.getText().toString() + " " + c.get(Calendar.YEAR));
        } else {
            strDate = parseDatget(binding.editText5.getText().toString() + " " + c.get(Calendar.YEAR));
        }
        int defaultYear, defaultMonth, defaultDay;
        defaultYear = mYear;
        defaultMonth = 0;
        defaultDay = 1;
        if (strDate != null && strDate.length() > 2) {
            // strDate is yyyy-MM-dd, keep the "MM-dd" part
            String str = strDate.substring(5);
            String[] getSplit = str.split("-", 2);
            defaultMonth = Integer.parseInt(getSplit[0]) - 1;
            defaultDay = Integer.parseInt(getSplit[1]);
        }
        if (calfrom == 103 || calfrom == 105) {
            defaultYear = mYear;
            showDate(defaultYear, defaultMonth, defaultDay, c.get(Calendar.YEAR), 11, 31);
        } else {
            defaultYear = 1990;
            showDate(defaultYear, 0, 1, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }
    }

    /**
     * Spinner date picker without a title; months are 0-based, and the chosen date returns through
     * this activity's onDateSet.
     */
    void showDate(int defaultyear, int defaultmonth, int defaultdate, int year, int month, int date) {
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .showTitle(false)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(defaultyear, defaultmonth, defaultdate)
                .maxDate(year, month, date)
                .build()
                .show();
    }

    /**
     * "dd-MM-yyyy" to "dd MMM yyyy" in the default locale, so month "06" becomes that locale's
     * short name for June. Returns null when parsing fails.
     */
    private String parseDate(String time) {
        String inputPattern = "dd-MM-yyyy";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * "dd MMMM yyyy" to "yyyy-MM-dd"; returns null when parsing fails.
     */
    private String parseDatesend(String time) {
        String inputPattern = "dd MMMM yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * "dd MMM yyyy" to "yyyy-MM-dd", used by the feast pickers to read the shown day and month;
     * returns null when parsing fails.
     */
    private String parseDatget(String time) {
        String inputPattern = "dd MMM yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Server "yyyy-MM-dd" to the display form "dd MMM yyyy"; returns null when parsing fails.
     */
    private String parseDateget(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Server "yyyy-MM-dd" to "dd MMM", dropping the year, for feast days; returns null when
     * parsing fails.
     */
    private String parseDateget2(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The slot was already reset when the delete was sent, so only a redraw is needed here.
     */
    @Override
    public void onDeleteGalleryImage(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refetches the contact so sections and module state follow the server after a module
     * deletion.
     */
    @Override
    public void onDeleteModuleSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            callContactListApi();
        }
    }

    /**
     * Stores the module list in the session and reads it back, then keeps only modules not yet
     * added. The sheet opens when at least one remains; otherwise a red alert says none is left.
     */
    @Override
    public void onGetModuleSuccess(ModuleGetmodel contact_list) {
        if (contact_list != null) {
            SessionManager.saveModuletlist(ContactDetailsActivity.this, contact_list);
            ModuleGetmodel moduleGetmodel = SessionManager.GetModuleContactList(context);

            moduleList = new ArrayList<>();
            for (int i = 0; i < moduleGetmodel.getData().size(); i++) {
                if (!moduleGetmodel.getData().get(i).isIsAdded()) {
                    moduleList.add(moduleGetmodel.getData().get(i));
                }
            }

            if (moduleList != null && moduleList.size() > 0) {
                AddNewModuleBottomSheetDialog2(context);
            } else {
                Alerter.create(this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                        .setText(getString(R.string.modulenull))
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }
        }
    }

    /**
     * Bottom sheet with the addable modules in a 4-column grid; clicks return to onItemClick
     * through ModuleAdapter's listener.
     */
    public void AddNewModuleBottomSheetDialog2(Activity context) {
        moduledioloag = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme1);
        BottomSheetAddNewModuleBinding bottomSheetAddNewModuleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_add_new_module, null, false);
        moduledioloag.setContentView(bottomSheetAddNewModuleBinding.getRoot());
        Utils.setupHeight(context, moduledioloag, bottomSheetAddNewModuleBinding);
        {
            moduleadpter = new ModuleAdapter(this.context, moduleList, ContactDetailsActivity.this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            bottomSheetAddNewModuleBinding.recylerviewModule.setLayoutManager(gridLayoutManager);
            bottomSheetAddNewModuleBinding.recylerviewModule.setItemAnimator(new DefaultItemAnimator());
            bottomSheetAddNewModuleBinding.recylerviewModule.setAdapter(moduleadpter);
        }
        moduledioloag.show();
    }

    /**
     * Shows the section of the module recorded in moduleid when the server confirms the add.
     */
    @Override
    public void onAddModuletSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            if (moduleid == 1) {
                binding.shadowViewStatus.setVisibility(View.VISIBLE);
            }
            if (moduleid == 2) {
                binding.shadowViewNotes.setVisibility(View.VISIBLE);
            }
            if (moduleid == 3) {
                binding.shadowViewPhotos.setVisibility(View.VISIBLE);
                binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
            }
            if (moduleid == 4) {
                binding.shadowViewResearch.setVisibility(View.VISIBLE);
            }
            if (moduleid == 5) {
                binding.shadowViewEstimation.setVisibility(View.VISIBLE);
            }
            if (moduleid == 6) {
                binding.shadowViewInformation.setVisibility(View.VISIBLE);
            }
            if (moduleid == 7) {
                binding.shadowViewConjoint.setVisibility(View.VISIBLE);
            }
            if (moduleid == 8) {
                binding.shadowViewQuickResponse.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The sheet closes right after the add request is sent, before the server answers.
     */
    @Override
    public void onItemClick(int position, String value) {
        // The position indexes moduleList, the same list the adapter was built from. The id is kept
        // so onAddModuletSuccess knows which section to show.
        moduleid = moduleList.get(position).getId();

        addModuleName(moduleid);
        moduledioloag.dismiss();
    }

    /**
     * Confirmation dialog for deleting one module. Button weights are set after show() because the
     * dialog's buttons only exist once it is shown; the confirm button is red.
     */
    private void deleteModule(int moduleid) {

        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous certain de vouloir supprimer ce module ? L'ensemble des informations enregistrées dans celui-ci seront supprimées définitivement.");
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "CONFIRMER", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteModuleName(moduleid);

            }
        });
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogdeletemodule.show();
        Button btn_positive = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btn_negative = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_positive.getLayoutParams();
        layoutParams.weight = 10;
        btn_positive.setLayoutParams(layoutParams);
        btn_negative.setLayoutParams(layoutParams);
        btn_positive.setTextColor(Color.RED);

    }

    /**
     * Confirmation dialog for deleting the contact, laid out like the module dialog, with the
     * confirm button in a darker red.
     */
    private void deleteContact() {
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        alertDialogdeletemodule.setTitle("Avertissement !");
        alertDialogdeletemodule.setMessage("Êtes-vous sûr de vouloir\n" +
                "supprimer le contact?");
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_POSITIVE, "SUPPRIMER DÉFINITIVEMENT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteCOntactName();
            }
        });
        alertDialogdeletemodule.setButton(DialogInterface.BUTTON_NEGATIVE, "Annuler", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogdeletemodule.show();
        Button btn_positive = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btn_negative = alertDialogdeletemodule.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_positive.getLayoutParams();
        layoutParams.weight = 10;
        btn_positive.setLayoutParams(layoutParams);
        btn_negative.setLayoutParams(layoutParams);
        btn_positive.setTextColor(Color.parseColor("#D0021B"));

    }

    @Override
    public void onDeleteContactSuccess(ResponseDefault responseDefault) {
        // The screen closes whatever the response holds.
        finish();
    }

    /**
     * Removes the tapped research city and rebuilds the chip cloud as a new ChipCloud holding the
     * remaining cities. No save is sent here.
     */
    @Override
    public void onItemClickLocation(int position, String value) {
        listCity.remove(position);
        deleteableCloud.removeAllChips(true);
        deleteableCloud = new ChipCloud(ContactDetailsActivity.this, binding.chipsInput, deleteableConfig);
        deleteableCloud.setListener(this);
        if (listCity.size() > 0) {
            for (int i = 0; i < listCity.size(); i++) {
                deleteableCloud.addChip("" + listCity.get(i).getCity(), null);
            }
        }
    }

    /**
     * Shares the contact. 1001 writes Contacts.vcf in Downloads and sends it as a file URI; other
     * values send a plain-text summary in French with lines only for non-empty fields, such as
     * "Nom : X Y" and "Tel : N".
     */
    public void shareContacts(int type) {
        getApplicationContext();
        createVcfClicked = true;
        if (type == 1001) {
            createVCF();
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf");
            File to = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf");
            file.renameTo(to);

            Uri uri = Uri.fromFile(file);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("file/text");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, "");

            startActivity(Intent.createChooser(share, "Partage via"));

        } else {
            StringBuffer sb=new StringBuffer();
            sb.append("\nNom : " + name_et + " " + last_name_et);

            if (company_name_et.length()>0) {
                sb.append("\nEntreprise : " + company_name_et);
            }
            if (Phone_et.length()>0) {
                sb.append("\nTel : " + Phone_et);
            }
            if (email_et.length()>0) {
                sb.append("\nEmail : " + email_et);
            }
            if (address_et.length()>0) {
                sb.append("\nAdresse : " + address_et);
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");

            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, ""+sb.toString());

            startActivity(Intent.createChooser(share, "Partage via"));
        }
    }

    /**
     * Writes a vCard 2.1 to Contacts.vcf in Downloads with FN and TEL, plus ADR and EMAIL when
     * non-empty. IO errors are logged and leave the previous file.
     */
    public void createVCF() {
        // lets the shared file:// Uri pass without a FileUriExposedException
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        try {

            String filePathLocation = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/Contacts.vcf/";
            File gpxfile = new File(filePathLocation);

            FileWriter writer = new FileWriter(gpxfile);
            StringBuffer sb1 = new StringBuffer();
            sb1.append("\nBEGIN:VCARD");

            sb1.append("\nVERSION:2.1");
            sb1.append("\nFN:" + name_et + " " + last_name_et);
            sb1.append("\nTEL;TYPE=WORK:"+Phone_et);
            if (address_et.length()>0) {
                sb1.append("\nADR;TYPE=WORK:;;"+address_et);
            }
            if (email_et.length()>0) {
                sb1.append("\nEMAIL;TYPE=PREF,INTERNET:"+email_et);
            }
            sb1.append("\nEND:VCARD");

            try {
                writer.append(sb1);
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            writer.close();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Chooses between the Places search and the saved-locations sheet. For the estimation (1) and
     * information (3) fields, the search opens directly when nothing is saved or when a saved
     * address contains the field's text of more than two characters; otherwise the sheet opens.
     * Research (2) compares the saved city names with the chosen ones.
     */
    private void pickPlace(int flag) {
        if (flag == 1) {
            FLAG_DATA = 1;
            List<String> strings = new ArrayList<>();
            List<String> testList = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            if (temp == null || temp.size() <= 0) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                        Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("FR")
                        .build(this.getContext());
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            } else {
                for (int i = 0; i < temp.size(); i++) {
                    testList.add(temp.get(i).getAddress());
                }

                boolean contained = false;
                for (int k = 0; k < testList.size(); k++) {
                    if (!(binding.editTextEstCity.getText().toString().trim().length() <= 2))
                        if (testList.get(k).contains(binding.editTextEstCity.getText().toString().trim())) {
                            contained = true;
                        }

                }
                if (contained) {
                    // Set the fields to specify which types of place data to return.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } else {
                    SearchLocationBottomSheetDialog(1);
                }
            }
        } else if (flag == 2) {
            temp = 1;
            FLAG_DATA = 2;
            int mauList = listCity.size();
            List<String> temp11 = new ArrayList<>();
            List<String> tempList = new ArrayList<>();
            List<String> tempListMean = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            if (temp == null || listCity == null || listCity.size() <= 0) {
                if (temp == null || temp.size() <= 0) {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_2);
                } else {
                    SearchLocationBottomSheetDialog(2);

                }

            } else {
                for (int i = 0; i < listCity.size(); i++) {
                    tempList.add(listCity.get(i).getCity());
                }
                if (temp != null && temp.size() > 0) {
                    for (int i = 0; i < temp.size(); i++) {
                        tempListMean.add(temp.get(i).getCity());
                    }
                }
                // More saved cities than chosen ones means some saved city is not chosen yet, so
                // the sheet opens. With saved [A, B, C] and chosen [A], the sheet is shown.
                if (tempListMean.size() > tempList.size()) {
                    SearchLocationBottomSheetDialog(2);

                } else if (tempListMean.size() == tempList.size()) {
                    // The sorts run on copies, so listCity keeps its order and stays aligned with
                    // the chips. Equal sorted lists, such as saved [B, A] and chosen [A, B], open
                    // the search directly.
                    Collections.sort(tempListMean);
                    Collections.sort(tempList);
                    if (tempListMean.equals(tempList)) {
                        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                                Place.Field.ID, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .setCountry("FR")
                                .build(this.getContext());
                        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_2);
                    } else {
                        SearchLocationBottomSheetDialog(2);
                    }

                } else {
                    // an empty saved list counts as not contained
                    boolean containsAll = !tempListMean.isEmpty();

                    for (String check : tempListMean) {
                        if (!tempList.contains(check)) {
                            containsAll = false;
                            break;
                        }
                    }
                    if (containsAll) {
                        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                                Place.Field.ID, Place.Field.LAT_LNG);
                        Intent intent = new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN, fields)
                                .setCountry("FR")
                                .build(this.getContext());
                        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_2);
                    } else {
                        SearchLocationBottomSheetDialog(2);
                    }
                }
            }
        } else if (flag == 3) {
            FLAG_DATA = 3;
            List<String> strings = new ArrayList<>();
            List<String> testList = new ArrayList<>();
            ArrayList<ModelOfLocation> temp = SessionManager.getArraylistData(this);
            int obj = locationArrayList.size();
            if (temp == null || temp.size() <= 0) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                        Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry("FR")
                        .build(this.getContext());
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_3);
            } else {
                for (int i = 0; i < temp.size(); i++) {
                    testList.add(temp.get(i).getAddress());
                }

                boolean contained = false;
                for (int k = 0; k < testList.size(); k++) {
                    if (!(binding.editTextInfCity.getText().toString().trim().length() <= 2))
                        if (testList.get(k).contains(binding.editTextInfCity.getText().toString().trim())) {
                            contained = true;
                        }

                }

                if (contained) {
                    // Set the fields to specify which types of place data to return.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS,
                            Place.Field.ID, Place.Field.LAT_LNG);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_3);
                } else {
                    SearchLocationBottomSheetDialog(3);

                }
            }
        }
    }

    /**
     * Builds a new full-height location sheet each time and stores it in bottomSheetDialog, so the
     * place results can dismiss it. Saved locations are listed newest first; tapping the search
     * field opens Places with the request code for the given type.
     */
    public void SearchLocationBottomSheetDialog(int type) {

        bottomSheetDialog = new BottomSheetDialog(ContactDetailsActivity.this, R.style.AppBottomSheetDialogTheme);
        listBindingdialog = DataBindingUtil.inflate(LayoutInflater.from(ContactDetailsActivity.this), R.layout.bottom_sheet_search_location, null, false);
        bottomSheetDialog.setContentView(listBindingdialog.getRoot());
        ViewGroup.LayoutParams params = listBindingdialog.bottomSheetListView.getLayoutParams();
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        Utils.setupFullHeight(ContactDetailsActivity.this, bottomSheetDialog);

        ArrayList<ModelOfLocation> savedArrayList = SessionManager.getArraylistData(this);

        if (savedArrayList != null && savedArrayList.size() > 0) {
            locationArrayList.clear();
            // The reverse is applied to the list just read from the session; when nothing is
            // saved, locationArrayList keeps its previous entries.
            Collections.reverse(savedArrayList);
            locationArrayList.addAll(savedArrayList);
        }

        listBindingdialog.imageViewClear.setOnClickListener(v -> listBindingdialog.editText.setText(""));

        listBindingdialog.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    List<Place.Field> fields = Arrays.asList(
                            Place.Field.ADDRESS,
                            Place.Field.ID,
                            Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } else if (type == 2) {
                    List<Place.Field> fields = Arrays.asList(
                            Place.Field.ADDRESS,
                            Place.Field.ID,
                            Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_2);
                } else {
                    List<Place.Field> fields = Arrays.asList(
                            Place.Field.ADDRESS,
                            Place.Field.ID,
                            Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_3);
                }
            }
        });



        setAdapterView();

        listBindingdialog.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(ContactDetailsActivity.this, listBindingdialog.editText);

                bottomSheetDialog.dismiss();
            }
        });

        listBindingdialog.imageViewBack.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        listBindingdialog.editText.requestFocus();

        bottomSheetDialog.show();

    }

    /**
     * Handles a pick from the saved locations: 1 fills the estimation city, 2 adds a research
     * city, 3 fills the information city, using the city or, when it is empty, the address. The
     * matching module is saved and the sheet closes.
     */
    private void setAdapterView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listBindingdialog.bottomSheetListView.setLayoutManager(layoutManager);
        listBindingdialog.bottomSheetListView.setItemAnimator(new DefaultItemAnimator());

        LocationListAdapter adapter = new LocationListAdapter(locationArrayList, this, (position, flowType) -> {

            String city = locationArrayList.get(position).getCity();
            locationArrayList.get(position).getCountry();
            String address = locationArrayList.get(position).getAddress();
            String lat = locationArrayList.get(position).getLat();
            String lng = locationArrayList.get(position).getLng();


            if (FLAG_DATA == 1) {
                try {

                    if (city != null && city.length() > 0) {

                        binding.editTextEstCity.setText(city);
                        callSaveContactListApi("ESTIMATION", true);
                    } else {
                        binding.editTextEstCity.setText(address);
                        callSaveContactListApi("ESTIMATION", true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (FLAG_DATA == 2) {
                ModelAddress modelAddress = new ModelAddress();
                if (listCity.size() > 0) {
                    List<String> ma = new ArrayList<>();
                    for (int i = 0; i < listCity.size(); i++) {
                        ma.add(listCity.get(i).getCity());
                    }

                    // A research city is added only when its name is not already in the list; the
                    // chip is added with the same text, in the same order as the list.
                    if (!ma.contains(city)) {
                        if (city != null && city.length() > 0) {
                            modelAddress.setCity(city);
                            deleteableCloud.addChip("" + city, null);
                        } else {
                            modelAddress.setCity(address);
                            deleteableCloud.addChip("" + address, null);
                        }
                        modelAddress.setLat(lat);
                        modelAddress.setLng(lng);
                        listCity.add(modelAddress);
                    }

                } else {
                    modelAddress.setCity(city);
                    deleteableCloud.addChip("" + city, null);

                    modelAddress.setLat(lat);
                    modelAddress.setLng(lng);
                    listCity.add(modelAddress);
                }

                addressAdapter = new AddressAdapter(ContactDetailsActivity.this, listCity);

                callSaveContactListApi("RECHERCHE", false);

            } else {

                if (city != null && city.length() > 0) {
                    binding.editTextInfCity.setText(city);
                } else {
                    binding.editTextInfCity.setText(address);
                }
                callSaveContactListApi("INFORMATIONS", true);

            }

            bottomSheetDialog.dismiss();


        });
        listBindingdialog.bottomSheetListView.setAdapter(adapter);
    }

    /**
     * Asks for storage permissions, then shares with the given flow code when all are granted.
     */
    private void requestExternalDevicePermission(int flow_data) {
        Dexter.withActivity(context).withPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {
                    shareContacts(flow_data);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Removes the linked spouse: module 7 with this contact and the spouse contact. Offline or
     * without a token nothing is sent and no alert shows.
     */
    private void callDeleteSpouseApi() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), this.id_et));
                map.put("spouse_contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), this.spousecont_id));
                map.put("module_id", RequestBody.create(MediaType.parse("multipart/form-data"), "7"));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                saveSpousePresenter.DeleteSpouseContact(this, map, header);
            }
        }
    }

    @Override
    public void onclikMssagelist(View view, int position, int lockPos) {
        // Fills the quick-answer placeholders with the contact's names and the logged-in user's
        // details; a message "Bonjour [contact_firstname]" with name_et "X" becomes "Bonjour X".
        // The subject gets the same replacements.
        String msg = rapidResponseList.get(position).getMessage().replace("[contact_firstname]", "" + name_et)
                .replace("[contact_name]", "" + last_name_et)
                .replace("[user_firstname]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getFirstName())
                .replace("[user_name]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getLastName())
                .replace("[user_company]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getCompany())
                .replace("[user_phone]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getMobile())
                .replace("[user_email]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getEmail())
                .replace("[user_adresse]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getAddress());

        String subject = rapidResponseList.get(position).getSubject().replace("[contact_firstname]", "" + name_et)
                .replace("[contact_name]", "" + last_name_et)
                .replace("[user_firstname]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getFirstName())
                .replace("[user_name]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getLastName())
                .replace("[user_company]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getCompany())
                .replace("[user_phone]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getMobile())
                .replace("[user_email]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getEmail())
                .replace("[user_adresse]", "" + SessionManager.getUserInfo(ContactDetailsActivity.this).getAddress());

        // Email answers need a known email address; the other answers go by SMS to the country
        // code plus number.
        if (rapidResponseList.get(position).isIsEmail()) {

            if (email_et != null && email_et.length() > 0) {
                String email = "" + this.email_et;

                Utils.shareTextToEmail(context, new String[]{email}, subject, msg);
            } else {
                Alerter.create(ContactDetailsActivity.this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                        .setText(R.string.email_empty)
                        .setTextAppearance(R.style.TextAppearence)
                        .show();
            }


        } else {
            String num = Code_et+Phone_et;
            Utils.sendSms(context, "" + num.trim(), msg);
        }
    }

    /**
     * Sends the text as "search" to find a feast date; the answer reaches onSearchFeastDate.
     */
    private void callSearchFeasttApi(String MESSAGE) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {

                ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), MESSAGE));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                contactInfoPresenter.FeastDateSelection(context, map, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }

    }

    @Override
    public void onSearchFeastDate(ResponseDefault responseDefault) {

        // The CONJOINT save sent by the keyboard listener for the first name happens here, and
        // only when temp is 0.
        if (temp == 0) {
            callSaveContactListApi("CONJOINT", true);
        }

        // A feast date in the answer is shown as "dd MMM" with its clear icon; otherwise only the
        // clear icon is hidden and the field keeps its text.
        if(responseDefault!=null && responseDefault.getData().getFeast_date()!=null){

            binding.editText5.setText(parseDateget2(""+responseDefault.getData().getFeast_date()));
            binding.dateConjfeat.setVisibility(View.VISIBLE);

        }else{
            binding.dateConjfeat.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts a space every three characters counted from the end, so any leftover short group
     * lands at the front. The string is reversed first so the grouping can run left to right, and
     * the step is groupSize + 1 because each inserted space shifts the later characters by one.
     * Example: "0612345678" becomes "0 612 345 678".
     */
    private String addspace(String tel) {
        StringBuilder tel_sb = new StringBuilder(tel);
        tel_sb = tel_sb.reverse();

        int groupSize = 3;
        // Trace for "250000": reversed it is "000052", a space at index 3 gives "000 052", the
        // next index 7 is not below the new length 7, and reversing gives "250 000".
        for (int i = groupSize; i < tel_sb.length(); i += (groupSize + 1)) {
            tel_sb.insert(i, " ");
        }

        tel_sb = tel_sb.reverse();

        return tel_sb.toString();
    }

    /**
     * Information dialog about contact types and statuses with one confirm button, widened after
     * show() once the button exists.
     */
    private void updateStuseInfo() {
        alertDialogS = new AlertDialog.Builder(context).create();
        alertDialogS.setTitle("Types et statuts de contact");
        alertDialogS.setMessage("Déterminez le statut de vos contacts : Vendeur, Acquéreur, Partenaire ou Autre.\n\n" +

                "Pour les Vendeurs et Acquéreurs, vous pouvez également spécifier chaque étape de votre relation : Prospect, Client, en Signature ou Ambassadeur.\n\n" +

                "Cette classification vous permettra de les retrouver plus facilement.\n\n" +

                "Exemple : Cherchez tous les Vendeurs et Acquéreurs Ambassadeurs pour une campagne SMS.");


        alertDialogS.setButton(AlertDialog.BUTTON_POSITIVE, "J'ai compris",
                (dialog, which) -> dialog.dismiss());

        alertDialogS.show();

        Button b = alertDialogS.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) b.getLayoutParams();
        params.weight = 10;
        b.setLayoutParams(params);

    }

    @Override
    public void onButtonClicked(View view) {
        // Dispatches the image chooser sheet's buttons to the camera or the gallery.
        switch (view.getId()) {
            case R.id.textCamera:
                openCamera();
                break;


            case R.id.textGallery:
                openGallery();
                break;


        }
    }

    @Override
    public void onAddContactSuccess(ResponceAddContactDefault responseDefault) {



    }

    @Override
    public void onEditContactSuccess(ResponceAddContactDefault responceAddContactDefault) {


    }

    @Override
    public void onUpdateUniqidSuccess(ResponseDefault responseDefault) {

    }


    @Override
    public void onChipCheckChanged(int position, String label, boolean checked, boolean shownIcon, Chip chip) {


        Log.e("1111", String.format("onChip 3333 at index: %d label: %s", position, label));

    }

    @Override
    public void onChipDeleted(int position, String label, Chip chip) {
        Log.e("DDDD", String.format("onChipDeleted at index: %d label: %s", position, label));

        // In Preview the chip is put back at the end and the entry is moved to the end of
        // listCity, so chip and list order stay the same: list [A, B, C] with chip 0 deleted
        // becomes [B, C, A].
        if (FromPage.equalsIgnoreCase("Preview")) {
            deleteableCloud.addChip("" + listCity.get(position).getCity(), null);
            ModelAddress modelAddress = listCity.get(position);
            listCity.remove(position);
            listCity.add(modelAddress);
        } else {
            // Outside Preview the entry is dropped at the chip's index, and saveResearchQuietly runs half a
            // second later.
            listCity.remove(position);
            mainHandler.postDelayed(saveResearchQuietly, 500);
        }
    }

    @Override
    public void onSaveSpouseSuccess(Save_Spouse_Model save_spouse_model) {

        // The spouse box is reset to the manual entry and the link id cleared after the server's
        // message is shown.
        if (save_spouse_model != null) {

            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(save_spouse_model.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();

            binding.rltvSpouse.setVisibility(View.GONE);
            binding.textaddFromList.setVisibility(View.VISIBLE);
            binding.lnyrManual.setVisibility(View.VISIBLE);
            binding.lnyrOr.setVisibility(View.VISIBLE);

            spousecont_id = "";

        }
    }
    @Override
    public void dialogAccountDeactivate(String message) {

    }
    /**
     * The presenters and helper calls receive this activity as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Custom-layout confirmation for removing the spouse; remove sends the delete request and
     * closes the dialog.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_remove = (TextView) dialog.findViewById(R.id.tv_remove);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDeleteSpouseApi();
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Writes the spinner picker's date into the field named by calfrom, in the default locale:
     * feast days (103, 105) as "dd MMM", birth dates (104 and others) as "dd MMM yyyy". It then
     * shows the clear icon and saves INFORMATIONS or CONJOINT. monthOfYear is 0-based, as
     * GregorianCalendar expects.
     */
    @Override
    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar2 = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        if (calfrom == 103) {
            simpleDateFormat = new SimpleDateFormat("dd MMM" , Locale.getDefault());
            binding.editTextInfParty.setText(simpleDateFormat.format(calendar2.getTime()));
            binding.dateInfofest.setVisibility(View.VISIBLE);

            callSaveContactListApi("INFORMATIONS",true);

        } else if (calfrom == 104) {
            simpleDateFormat = new SimpleDateFormat("dd MMM yyyy" , Locale.getDefault());
            binding.textViewInfDate.setText(simpleDateFormat.format(calendar2.getTime()));
            binding.dateInfo1.setVisibility(View.VISIBLE);

            callSaveContactListApi("INFORMATIONS",true);


        }  else if (calfrom == 105) {
            simpleDateFormat = new SimpleDateFormat("dd MMM" , Locale.getDefault());
            binding.editText5.setText(simpleDateFormat.format(calendar2.getTime()));
            binding.dateConjfeat.setVisibility(View.VISIBLE);

            callSaveContactListApi("CONJOINT",true);


        }else {
            simpleDateFormat = new SimpleDateFormat("dd MMM yyyy" , Locale.getDefault());
            binding.textViewCnDate.setText(simpleDateFormat.format(calendar2.getTime()));
            binding.dateConj.setVisibility(View.VISIBLE);

            callSaveContactListApi("CONJOINT",true);

        }

    }

    /**
     * Creates the small loader once, transparent, not dimming and not cancellable, and shows it
     * only when it is hidden, so repeated calls do not stack dialogs.
     */
    public void loadProgressBarSmall(Context context) {

        if (progessDialog == null) {
            progessDialog = new Dialog(context);
            Objects.requireNonNull(progessDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            Objects.requireNonNull(progessDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progessDialog.setCancelable(false);
            progessDialog.setContentView(R.layout.progres_bar_all);
        }
        // check if the dialog is showing or not
        if (!progessDialog.isShowing())
            progessDialog.show();
    }
    /**
     * Dismisses the loader and drops it, so the next call builds a new one with the Context it
     * receives.
     */
    public void dismissProgressBarSmall() {
        if (progessDialog != null) {
            if (progessDialog.isShowing()) {
                progessDialog.dismiss();
            }
            progessDialog = null;
        }
    }
}
