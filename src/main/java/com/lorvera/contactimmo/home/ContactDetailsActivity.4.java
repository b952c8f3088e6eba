package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.apiPresenter.ContactInfoPresenter;
import com.lorvera.contactimmo.apiPresenter.ModuleContactPresenter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.tapadoo.alerter.Alerter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import fisk.chipcloud.ChipListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one contact split into modules (type/status, notes, photos, research, estimation,
 * information, spouse). Each module is saved, added or deleted separately on the server through
 * module_type and module_id.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity
        , ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener,
        IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {

    private ActivityContactDetailsBinding binding;
    private Activity context;
    ContactInfoPresenter contactInfoPresenter;

    /**
     * This is static, so it is shared by every instance of this screen and outlives any one of
     * them. A GALLERY save uploads whatever it points to at that moment.
     */
    public static Uri captureMediaFile_gallery = null;
    MultipartBody.Part uploadedFile;
    private List<ContactGallerModel> uriList;
    List<ModelAddress> listCity;
    private PhotosAdapter imageAdapter;

    String id_et;
    private boolean edit_flag;
    String check_module_offline;
    ModuleContactPresenter moduleContactPresenter;
    String Contact_STS;
    String module_typ_status;
    String FromPage;
    private boolean isMessage;
    /**
     * These are the server ids of each module's record for this contact. deltedata resets them to
     * 0, and the next save of that module then sends "0".
     */
    int statusID, notes_id, estimation_id, recherche_id, information_id, conjoint_id, gallery_id;


    /**
     * Builds the multipart form for a single module, chosen by module_typ_status (matched
     * case-insensitively), and sends it. Fields common to all modules are added after the branch.
     */
    private void callSaveContactListApi(String module_typ_status, boolean showloader) {

        // Contacts opened from the preview page cannot be saved. The user gets the error alert and
        // no request is made.
        if (FromPage.equalsIgnoreCase("Preview")) {
            Alerter.create(context)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setText(R.string.errormessage)
                    .setTextAppearance(R.style.TextAppearence)
                    .show();

        } else {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // The flag is stored on the activity, because only the map and header are passed
                // on to the presenter.
                this.isMessage = showloader;

                ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);


                final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
                // The parameter shadows the field. It is copied so the module being saved is still
                // known after this method returns.
                this.module_typ_status = module_typ_status;
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), id_et);
                map.put("contact_id", requestBody);

                if (module_typ_status.equalsIgnoreCase("NOTES")) {

                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextNote.getText().toString());
                    map.put("notes", requestBody1);
                    RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), notes_id + "");
                    map.put("notes_id", requestBody12);

                } else if (module_typ_status.equalsIgnoreCase("ESTIMATION")) {

                    RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), estimation_id + "");
                    map.put("estimation_id", requestBody12);
                    RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextEstCity.getText().toString() + "");
                    map.put("estimation_city", requestBody13);
                    // Spaces are stripped from the displayed amount, so "250 000" goes out as
                    // "250000".
                    RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextEstAmount.getText().toString().replace(" ", "") + "");
                    map.put("estimation_amount", requestBody14);

                    RequestBody requestBody15 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsHoType2.getText().toString() + "");
                    map.put("housing_type_estimation", requestBody15);

                    RequestBody requestBody151 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsRoomMin2.getText().toString() + "");
                    map.put("bedroom_estimation", requestBody151);

                    Log.e("data", binding.textViewEstDate.getText().toString() + "");
                    // Only the estimation date is wrapped. Any failure while reading or converting
                    // it still sends estimation_date, as an empty value. The dob, feast and spouse
                    // dates have no such guard, so a failure there leaves the method.
                    try {
                        if (binding.textViewEstDate.getText().length() > 0) {

                            String oldDateStr = binding.textViewEstDate.getText().toString();
                            String oldDateFormat = "dd MMM yyyy";
                            String newDateFormat = "yyyy-MM-dd";

                            // The displayed day, month-name, year text is rewritten as
                            // year-month-day, for example a date shown for 12 March 2021 is sent
                            // as 2021-03-12.
                            String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                            Log.e("2222", newDateString + "");
                            RequestBody requestBody16 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + "");
                            map.put("estimation_date", requestBody16);

                        } else {
                            RequestBody requestBody16 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                            map.put("estimation_date", requestBody16);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        RequestBody requestBody16 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                        map.put("estimation_date", requestBody16);
                    }


                } else if (module_typ_status.equalsIgnoreCase("RECHERCHE")) {

                    JSONArray listOfPeople = new JSONArray();

                    // Each chosen city becomes one object, with lat and lng sent as strings. A
                    // city that fails to serialise is skipped, not the whole list. An empty list
                    // is sent as "[]".
                    if (listCity.size() > 0) {
                        for (int i = 0; i < listCity.size(); i++) {

                            JSONObject data = new JSONObject();

                            try {
                                data.put("city", listCity.get(i).getCity());
                                data.put("lat", listCity.get(i).getLat() + "");
                                data.put("lng", listCity.get(i).getLng() + "");

                                listOfPeople.put(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    // recherche_id is sent even when it is 0.
                    RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), recherche_id + "");
                    map.put("recherche_id", requestBody13);
                    RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsRoomMin.getText().toString() + "");
                    map.put("bedroom", requestBody12);

                    RequestBody requestBody15 = RequestBody.create(MediaType.parse("multipart/form-data"), listOfPeople + "");
                    map.put("address", requestBody15);

                    RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsMaxBud.getText().toString().replace(" ", "") + "");
                    map.put("max_budget", requestBody14);

                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextRsHoType.getText().toString() + "");
                    map.put("housing_type", requestBody1);

                } else if (module_typ_status.equalsIgnoreCase("INFORMATIONS")) {

                    RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), information_id + "");
                    map.put("information_id", requestBody12);
                    if (binding.textViewInfDate.getText().toString().length() > 0) {

                        String oldDateStr = binding.textViewInfDate.getText().toString();
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                        RequestBody requestBody132 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + "");
                        map.put("dob", requestBody132);
                    }
                    if (binding.editTextInfParty.getText().toString().length() > 0) {

                        // the feast day holds only day and month, so a fixed year is appended for parsing
                        String oldDateStr1 = binding.editTextInfParty.getText().toString() + " 2020";
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString1 = getDateFormatFromOneToOther1(oldDateStr1 + "", oldDateFormat, newDateFormat);
                        RequestBody requestBody24 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString1 + "");
                        map.put("feast_day", requestBody24);

                    }

                    RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editTextInfCity.getText().toString() + "");
                    map.put("city", requestBody13);
                    if (binding.editTextInfTra.getText().toString().length() > 0) {

                        String oldDateStr2 = binding.editTextInfTra.getText().toString() + "";
                        // Transaction and first-contact dates use the full month-name pattern,
                        // unlike the short pattern used for the other dates. Each field's text
                        // must match its own pattern to convert.
                        String oldDateFormat2 = "dd MMMM yyyy";
                        String newDateFormat2 = "yyyy-MM-dd";
                        String newDateString2 = getDateFormatFromOneToOther1(oldDateStr2 + "", oldDateFormat2, newDateFormat2);
                        RequestBody requestBody144 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString2 + "");
                        map.put("transaction_date", requestBody144);
                    }

                    // The French yes/no labels shown on screen become "Yes"/"No" for the API.
                    // Anything else, including the blank hint state set in deltedata, is sent as
                    // an empty value.
                    if (binding.editTextInfOwn.getText().toString().equalsIgnoreCase("Non")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "No");
                        map.put("is_owner", requestBody14);
                    } else if (binding.editTextInfOwn.getText().toString().equalsIgnoreCase("Oui")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "Yes");
                        map.put("is_owner", requestBody14);
                    } else {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                        map.put("is_owner", requestBody14);

                    }
                    if (binding.editTextInfCon1.getText().toString().length() > 0) {

                        String oldDateStr8 = binding.editTextInfCon1.getText().toString() + "";
                        String oldDateFormat4 = "dd MMMM yyyy";
                        String newDateFormat2 = "yyyy-MM-dd";
                        String newDateString28 = getDateFormatFromOneToOther1(oldDateStr8 + "", oldDateFormat4, newDateFormat2);
                        RequestBody requestBody1448 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString28 + "");
                        map.put("first_contact_date", requestBody1448);
                    }

                } else if (module_typ_status.equalsIgnoreCase("STATUS")) {
                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewDetail2.getText().toString() + "");
                    map.put("contact_status", requestBody1);
                    // status_id is left out entirely while statusID is 0, which is the value
                    // deltedata sets when the status module is removed.
                    if (statusID != 0) {
                        RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), statusID + "");
                        map.put("status_id", requestBody12);
                    }
                } else if (module_typ_status.equalsIgnoreCase("CONJOINT")) {


                    RequestBody requestBody122 = RequestBody.create(MediaType.parse("multipart/form-data"), conjoint_id + "");
                    map.put("conjoint_id", requestBody122);

                    if (binding.textViewCnDate.getText().toString().length() > 0) {
                        String oldDateStr = binding.textViewCnDate.getText().toString() + "";
                        String oldDateFormat = "dd MMM yyyy";
                        String newDateFormat = "yyyy-MM-dd";
                        String newDateString = getDateFormatFromOneToOther1(oldDateStr + "", oldDateFormat, newDateFormat);
                        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString + "");
                        map.put("spouse_dob", requestBody1);
                    }
                    RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.textViewName.getText().toString() + "");
                    map.put("spouse_last_name", requestBody14);
                    RequestBody requestBody15 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editText2.getText().toString() + "");
                    map.put("spouse_first_name", requestBody15);
                    if (binding.editText5.getText().toString().length() > 0) {
                        // the feast day holds only day and month, so a fixed year is appended for parsing
                        String oldDateStr23 = binding.editText5.getText().toString() + " 2020";
                        String oldDateFormat3 = "dd MMM yyyy";
                        String newDateFormat3 = "yyyy-MM-dd";
                        String newDateString3 = getDateFormatFromOneToOther1(oldDateStr23 + "", oldDateFormat3, newDateFormat3);
                        RequestBody requestBody17 = RequestBody.create(MediaType.parse("multipart/form-data"), newDateString3 + "");
                        map.put("spouse_feast_date", requestBody17);
                    }
                    // spouse_phone is only sent when something was typed.
                    if (binding.editText3.getText().toString().length() > 0) {
                        RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editText3.getText().toString() + "");
                        map.put("spouse_phone", requestBody13);
                    }
                    // country_code is always sent, and always empty.
                    RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    map.put("country_code", requestBody13);

                } else if (module_typ_status.equalsIgnoreCase("GALLERY")) {

                    RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), gallery_id + "");
                    map.put("gallery_id", requestBody13);

                    if (captureMediaFile_gallery != null) {
                        try {
                            File actualImage = FileUtil.from(this, captureMediaFile_gallery);
                            // The image is recompressed at quality 70 before upload. The
                            // compressed copy's file name is used as the part's file name.
                            File compressedImage = new Compressor(this).setQuality(70).compressToFile(actualImage);
                            // uploadedFile is a field and is only assigned here. If nothing was
                            // captured, or reading or compressing throws, it keeps whatever it
                            // held before this call.
                            uploadedFile = MultipartBody.Part.createFormData(
                                    "image", Utility.getFileName(this, Uri.fromFile(compressedImage)), RequestBody.create(MediaType.parse("image/*"), compressedImage)
                            );
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (module_typ_status.equalsIgnoreCase("ContactType")) {
                    // The French labels shown on screen map to API values. Seller, Buyer, other
                    // and Partner are sent exactly as written here. The accented ACQUÉREUR must
                    // match the displayed text. Any unmatched text is sent as "NotAdded".
                    if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("VENDEUR")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "Seller");
                        map.put("contact_type", requestBody14);
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("ACQUÉREUR")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "Buyer");
                        map.put("contact_type", requestBody14);
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("AUTRE")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "other");
                        map.put("contact_type", requestBody14);
                    } else if (binding.textViewDetail1.getText().toString().toUpperCase().equalsIgnoreCase("PARTENAIRE")) {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "Partner");
                        map.put("contact_type", requestBody14);
                    } else {
                        RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), "NotAdded");
                        map.put("contact_type", requestBody14);
                    }
                }

                RequestBody requestBody12 = RequestBody.create(MediaType.parse("multipart/form-data"), module_typ_status + "");
                map.put("module_type", requestBody12);
                // contact_id is put a second time here. HashMap keeps only this last value, so the
                // body built near the top of the method is always replaced before sending.
                RequestBody requestBody124 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et + "");
                map.put("contact_id", requestBody124);
                final HashMap<String, String> header = new HashMap<String, String>();
                // The header is the token type, a space, then the access token, both taken from
                // the stored login session.
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                // Only GALLERY goes through the multipart call carrying the file part. Every other
                // module sends form fields alone.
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
     * Requests the contact's details. When offline, the empty-list text is shown instead, with the
     * message chosen by whether check_module_offline is "true".
     */
    private void callContactListApi() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            loadProgressBarSmall(this);

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), id_et);
            map.put("contact_id", requestBody);
            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            contactInfoPresenter.GetContactInfo(context, map, header);

            // The empty text is hidden once the request has been handed off, before any reply.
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
     * Fetches the module list for this contact, always asking for the "en" language code.
     */
    private void getModuleName() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "en");
            map.put("lc", requestBody1);
            RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et + "");
            map.put("contact_id", requestBody14);

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.GetmoduleContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Adds the module with this id to the contact on the server.
     */
    private void addModuleName(int id_module) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "en");
            map.put("lc", requestBody1);
            RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), id_module + "");
            map.put("module_id", requestBody14);
            RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et + "");
            map.put("contact_id", requestBody13);

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.AddmoduleContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Resets the on-screen fields and stored id of one module. Ids map as 1 type/status, 2 notes,
     * 3 photos, 4 research, 5 estimation, 6 information, 7 spouse. Any other id changes nothing.
     */
    private void deltedata(int id_module) {
        if (id_module == 1) {
            //ContactType
            edit_flag = true;
            statusID = 0;
            binding.textViewDetail1.setText("");
            // This is the status label shown when no status is chosen.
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

            // The guard only protects clear(). The add() calls below still need uriList to be
            // non-null.
            if (uriList != null && uriList.size() > 0) {
                uriList.clear();
            }
            // This refills exactly seven empty slots, with positions 0 to 6, so the photo grid
            // keeps its fixed size after a delete.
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
            // The hint is restored because the text is cleared, and the yes/no mapping on save
            // sends an empty is_owner for this state.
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
     * Removes a module from the contact on the server, then clears it locally.
     */
    private void deleteModuleName(int id_module) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "en");
            map.put("lc", requestBody1);
            RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), id_module + "");
            map.put("module_id", requestBody14);
            RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et + "");
            map.put("contact_id", requestBody13);

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.DeletemoduleContactInfo(context, map, header);
            // The module's fields are cleared as soon as the request is handed to the presenter,
            // not when the reply arrives. When offline, nothing is cleared.
            deltedata(id_module);
        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * Deletes the whole contact, not a single module.
     */
    private void deleteCOntactName() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "en");
            map.put("lc", requestBody1);
            RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et + "");
            map.put("contact_id", requestBody13);

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            moduleContactPresenter.DeleteContactInfo(context, map, header);

        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }

    /**
     * id is the server id of the single image to remove from this contact's gallery.
     */
    private void deletgalleryimage(String id) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et);
            map.put("contact_id", requestBody14);
            RequestBody requestBody13 = RequestBody.create(MediaType.parse("multipart/form-data"), "en");
            map.put("lc", requestBody13);
            RequestBody requestBody15 = RequestBody.create(MediaType.parse("multipart/form-data"), id);
            map.put("id", requestBody15);

            final HashMap<String, String> header = new HashMap<String, String>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            contactInfoPresenter.DeleteGalleryImage(context, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * The favourite flag is sent as "1" for true and "0" for false.
     */
    private void callFavriteListApi(boolean fav) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);


            final HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();

            RequestBody requestBody1;
            if (fav) {
                requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            } else {
                requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "0");

            }


            RequestBody requestBody14 = RequestBody.create(MediaType.parse("multipart/form-data"), id_et);
            map.put("is_favorite", requestBody1);
            map.put("contact_id", requestBody14);
            final HashMap<String, String> header = new HashMap<String, String>();

            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            contactInfoPresenter.FavContactInfo(context, map, header);


        } else {

            NetworkAlertUtility.showNetworkFailureAlert(context);

        }
    }




}
