package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.AddressAdapter;
import com.lorvera.contactimmo.adapters.LocationListAdapter;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.apiPresenter.ContactInfoPresenter;
import com.lorvera.contactimmo.apiPresenter.SaveSpousePresenter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.Save_Spouse_Model;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import fisk.chipcloud.Chip;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    public Dialog progessDialog;
    private ActivityContactDetailsBinding binding;
    List<ModelAddress> listCity;
    ContactInfoPresenter contactInfoPresenter;
    private SaveSpousePresenter saveSpousePresenter;
    private AlertDialog alertDialogS;
    ArrayList<ModelOfLocation> locationArrayList;
    private Activity context;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetSearchLocationBinding listBindingdialog;
    SimpleDateFormat simpleDateFormat;
    ChipCloud deleteableCloud;
    AddressAdapter addressAdapter;
    List<ResponseContactInformationModel.DataBean.QuickAnswerBean> rapidResponseList;
    /**
     * Which field a picked location fills; see setAdapterView.
     */
    int FLAG_DATA;
    /**
     * Which date field onDateSet fills.
     */
    int calfrom;
    String FromPage;
    String name_et, last_name_et, email_et, Code_et, Phone_et,city,lat,lng,id_et;
    String spousecont_id;
    private int temp;
    private final Handler handler2;
    private final Runnable runnable2;


    /**
     * Opens the full-height location search sheet. type picks the request code that the Places
     * result comes back with: 1 gives 109, 2 gives 110, anything else 115. Results can then be
     * routed to the right field.
     */
    public void SearchLocationBottomSheetDialog(int type) {

        bottomSheetDialog = new BottomSheetDialog(ContactDetailsActivity.this, R.style.AppBottomSheetDialogTheme);
        listBindingdialog = DataBindingUtil.inflate(LayoutInflater.from(ContactDetailsActivity.this), R.layout.bottom_sheet_search_location, null, false);
        bottomSheetDialog.setContentView(listBindingdialog.getRoot());
        ViewGroup.LayoutParams params = listBindingdialog.bottomSheetListView.getLayoutParams();
        // Uses the full screen height in pixels, so the list fills the sheet.
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        Utils.setupFullHeight(ContactDetailsActivity.this, bottomSheetDialog);

        ArrayList<ModelOfLocation> savedArrayList = new ArrayList<>();
        savedArrayList = SessionManager.getArraylistData(this);

        // The saved history replaces the current list only when it has entries; otherwise
        // locationArrayList keeps what it held. It is reversed so the last saved entry shows
        // first.
        if (savedArrayList != null && savedArrayList.size() > 0) {
            locationArrayList.clear();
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
                    // The autocomplete is limited to France and asks only for address, place ID
                    // and coordinates.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, 109);
                } else if (type == 2) {
                    List<Place.Field> fields = Arrays.asList(
                            Place.Field.ADDRESS,
                            Place.Field.ID,
                            Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, 110);
                } else {
                    List<Place.Field> fields = Arrays.asList(
                            Place.Field.ADDRESS,
                            Place.Field.ID,
                            Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("FR")
                            .build(ContactDetailsActivity.this.getContext());
                    startActivityForResult(intent, 115);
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

    private void setAdapterView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listBindingdialog.bottomSheetListView.setLayoutManager(layoutManager);
        listBindingdialog.bottomSheetListView.setItemAnimator(new DefaultItemAnimator());

        // What a picked history entry fills depends on FLAG_DATA. 1 fills the estimation city, 2
        // adds a search-city chip, and any other value fills the information city. Each choice
        // then saves its own section.
        LocationListAdapter adapter = new LocationListAdapter(locationArrayList, this, (position, flowType) -> {

            String city = locationArrayList.get(position).getCity();
            locationArrayList.get(position).getCountry();
            String address = locationArrayList.get(position).getAddress();
            String lat = locationArrayList.get(position).getLat();
            String lng = locationArrayList.get(position).getLng();


            if (FLAG_DATA == 1) {
                try {

                    // A blank city falls back to the full address, so the field is never left
                    // empty.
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

                    // A city already in listCity is skipped, so the same name never gets two chips
                    // or two entries.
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

                // This adapter is rebuilt from the updated listCity after each pick.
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

    private void requestExternalDevicePermission(int flow_data) {
        Dexter.withActivity(context).withPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // Both checks run separately. A report can share contacts and also prompt for
                // settings if some other permission is permanently denied.
                if (report.areAllPermissionsGranted()) {
                    shareContacts(flow_data);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Does nothing at all when there is no stored token or no connection; no alert is shown.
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
                // The header value is the token type and access token joined by one space, e.g.
                // "Bearer abc".
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                saveSpousePresenter.DeleteSpouseContact(this, map, header);
            }
        }
    }

    @Override
    public void onclikMssagelist(View view, int position, int lockPos) {
        // The same placeholders are replaced in both the body and the subject. The "" + prefix
        // turns a null field into the text "null".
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

        if (rapidResponseList.get(position).isIsEmail()) {

            // Email replies need a non-empty contact email; without one only a red alert is shown.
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
            // The SMS number is the country code followed directly by the phone number, with no
            // separator.
            String num = Code_et+Phone_et;
            Utils.sendSms(context, "" + num.trim(), msg);
        }
    }

    private void callSearchFeasttApi(String MESSAGE) {
            // Unlike the spouse delete, this shows the network failure alert when offline.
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

        // With temp at 0, the spouse section is saved before the feast date result is applied.
        if (temp == 0) {
            callSaveContactListApi("CONJOINT", true);
        }

        // The feast date row is shown only when the response carries a date; otherwise it is
        // hidden.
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
     * the step is verion + 1 because each inserted space shifts the later characters by one.
     * Example: "0612345678" becomes "0 612 345 678".
     */
    private String addspace(String tel) {
        StringBuilder tel_sb = new StringBuilder(tel);
        tel_sb = tel_sb.reverse();

        int verion = 3;
        for (int i = verion; i < tel_sb.length(); i += (verion + 1)) {
            tel_sb.insert(i, " ");
        }

        tel_sb = tel_sb.reverse();

        String telff = "" + tel_sb.toString();
        return telff;
    }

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

        // The button exists only after show(), so its layout params must be changed after that
        // call. Weight 10 makes it take most of the row.
        Button b = alertDialogS.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) b.getLayoutParams();
        params.weight = 10;
        b.setLayoutParams(params);

    }

    @Override
    public void onButtonClicked(View view) {
        // Handles the camera and gallery choices from the image chooser sheet.
        switch (view.getId()) {
            case R.id_2.textCamera:
                openCamera();
                break;


            case R.id_2.textGallery:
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

        // In Preview mode a deletion is undone. The chip is re-added at the end, and its model is
        // moved to the end of listCity, so chip index and list index stay aligned. This only works
        // while listCity keeps the same order as the chips in deleteableCloud.
        if (FromPage.equalsIgnoreCase("Preview")) {
            deleteableCloud.addChip("" + listCity.get(position).getCity(), null);
            ModelAddress modelAddress = listCity.get(position);
            listCity.remove(position);
            listCity.add(modelAddress);
        } else {
            // Outside Preview the entry is dropped at the chip's index, and runnable2 runs half a
            // second later.
            listCity.remove(position);
            handler2.postDelayed(runnable2, 500);
        }
    }

    @Override
    public void onSaveSpouseSuccess(Save_Spouse_Model save_spouse_model) {

        if (save_spouse_model != null) {

            Alerter.create(this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(save_spouse_model.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();

            // After a save the spouse row is hidden and the add options come back.
            binding.rltvSpouse.setVisibility(View.GONE);
            binding.textaddFromList.setVisibility(View.VISIBLE);
            binding.lnyrManual.setVisibility(View.VISIBLE);
            binding.lnyrOr.setVisibility(View.VISIBLE);

            // Clearing the id means a later delete no longer sends the removed spouse.
            spousecont_id = "";

        }
    }
    @Override
    public void dialogAccountDeactivate(String message) {

    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_remove = (TextView) dialog.findViewById(R.id_2.tv_remove);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id_2.tv_cancel);

        // The delete request is sent before the dialog closes; its result arrives through the
        // presenter.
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
    @Override
    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // GregorianCalendar months are zero-based (0 = January).
        Calendar calendar2 = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        // calfrom picks the target field. 103 and 105 are day-and-month feast dates without a
        // year, 104 is the information date, and anything else is the spouse date. The information
        // fields save INFORMATIONS and the spouse fields save CONJOINT.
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
     * Span that draws text in a given Typeface. It fakes any bold or italic that the surrounding
     * text asks for and the typeface lacks.
     */
    private class CustomTypeFace extends TypefaceSpan {

        private final Typeface typeface;

        public CustomTypeFace(String family, Typeface tf) {
            super(family);
            typeface = tf;
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            applyCustomTypeFace(drawState, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, typeface);
        }

        /**
         * Makes up for styles the old paint asked for but the new typeface lacks. fake holds the
         * bits set in oldStyle and missing from tf, so a bold request on a regular face is drawn
         * with fake bold, and an italic one with a -0.25 skew. A paint with no typeface counts as
         * style 0, so nothing is faked.
         */
        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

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
     * Reuses one non-cancelable, undimmed progress dialog and shows it only if it is not already
     * showing. The context is used only when the dialog is first built.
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
    public void dismissProgressBarSmall() {
        if (progessDialog != null) {
            if (progessDialog.isShowing()) {
                progessDialog.dismiss();
            }
            // Nulling the dialog means the next load builds a new one, possibly with another
            // context.
            progessDialog = null;
        }
    }
}
