/*
 * Runs a form that creates a contact or edits one. Edit mode starts when the launching intent
 * carries a "From" extra, and the fields are then filled from the other extras. The user picks a
 * profile type and status through dialogs, picks a photo (cropped to a square) and picks an
 * address through Places autocomplete, which also sets the coordinates. The save menu item asks
 * for contacts permissions, then validates the form and sends a multipart request through
 * AddContactPresenter. The success callbacks write the contact into the device address book and
 * report its device id through callUpdateApi, and onUpdateUniqidSuccess closes the screen.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.activity.GalleryListActivity;
import com.lorvera.contactimmo.apiPresenter.AddContactPresenter;
import com.lorvera.contactimmo.databinding.ActivityAddContactBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tapadoo.alerter.Alerter;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * It implements three listener roles. The photo views use the click handler, AddContactPresenter
 * calls the IAddContactView callbacks, and the bottom sheet's camera and gallery buttons call
 * onButtonClicked. Most fields are mutable state shared across these callbacks. validation() fills
 * the form fields, and the API and address-book methods read them later, so those methods are only
 * meaningful after a validation pass.
 */
public class AddContactActivity extends BaseActivity implements View.OnClickListener, IAddContactView, BottomSheetImageChooserDialog.BottomSheetListener {
    /**
     * Tags the Places autocomplete result in onActivityResult. The other request codes in use are
     * 200 for the image chooser, 101 for settings, UCrop.REQUEST_CROP, and the camera and gallery
     * codes, so this value must stay distinct from all of them.
     */
    private final int AUTOCOMPLETE_REQUEST_CODE = 1;
    private ActivityAddContactBinding binding;
    /**
     * country is passed to the autocomplete builder's setCountry, so suggestions are limited to
     * that country code.
     */
    private String address, email, country = "FR";
    /**
     * These defaults are sent as user_latitude and user_longitude when no address has been picked
     * and no "latitude" extra was supplied.
     */
    String latitude = "47.241641", lngtitude = "2.605246";
    private AddContactPresenter addContactPresenter;
    private String firstName, lastName, phoneNumber, company_name;
    private String path;
    String shortcut_data = "";
    String type_status = "";
    /**
     * CONTACTID is the server contact id from the "id" extra; after an edit it is sent as
     * contact_id. other_userid is compared with the session user's id to choose update type 100 or
     * 200 and to decide whether the edit inserts a device contact.
     */
    String CONTACTID = "", other_userid = "";
    /**
     * Holds the device contact id from the "unique_id" extra. Because the field is static, a later
     * instance of this activity opened without that extra still sees the value the previous
     * instance stored.
     */
    private static String unique_id = "";
    /**
     * Sent as contact_status. It is set from the "type_status" extra and by showAlertEdit, and it
     * is cleared when Partenaire or Autre is chosen, so it can be empty when saved.
     */
    String item_status = "";
    String contact_id_new = "";
    /**
     * Holds the trimmed text of the type button, for example "VENDEUR" or "TYPE DE PROFIL". Every
     * mapping below compares it case-insensitively.
     */
    private String profileType = "";
    /**
     * updateNameAndNumber indexes this array: 0 is the MIME type column, 1 is the value column
     * DATA1 and 2 is the owning contact id.
     */
    private static final String[] DATA_COLS = new String[]{
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.CONTACT_ID
    };
    /**
     * The session user; on create, its id is sent as user_id.
     */
    ModelUserInfo userInfo;


    /**
     * Returns the device contact id whose phone matches contactNumber; with several matches, the
     * last row read wins. With no match, the result is 0, which is never a device contact id. The
     * number is URI-encoded because it is appended as a path segment.
     */
    public static int getContactIDFromNumber(String contactNumber, Context context) {
        contactNumber = Uri.encode(contactNumber);
        int phoneContactID = 0;
        // Only _ID is read from the projection; DISPLAY_NAME is requested but not used.
        Cursor contactLookupCursor = context.getContentResolver().
                query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, contactNumber),
                        new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID},
                        null, null, null);
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
        }
        contactLookupCursor.close();
        return phoneContactID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before any listener or setText call below, since they all go
        // through it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contact);
        userInfo = SessionManager.getUserInfo(this);

        // A "main_page" value of "0" marks a launch from the main page, and onBackPressed then
        // reopens MainActivity.
        if (getIntent().hasExtra("main_page")) {
            if (getIntent().getStringExtra("main_page").equalsIgnoreCase("0"))
                shortcut_data = "mainpage";
        }

        addContactPresenter = new AddContactPresenter();
        addContactPresenter.setView(this);
        // Clears any image picked earlier, so a save sends a photo only if one is picked in this
        // instance.
        captureMediaFile = null;
        binding.profileImage.setOnClickListener(this);
        binding.imageViewCam.setOnClickListener(this);

        // Places must be initialized before the address click listener builds the Autocomplete
        // intent.
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        Places.createClient(this);

        if (getIntent().hasExtra("other_userid")) {
            other_userid = getIntent().getStringExtra("other_userid");
        }
        // A non-null fromActivity makes validation() call the edit API and makes the closing paths
        // set RESULT_OK.
        if (getIntent().hasExtra("From")) {
            fromActivity = getIntent().getStringExtra("From");

            // The "type" extra must be present whenever "From" is, because equalsIgnoreCase is
            // called on it. The label saved in old_companyname_sub is used to rebuild the company
            // string as it is stored in the address book. For example, type "Seller" with company
            // "Acme" yields old_companyname "Vendeur (Acme)".
            if (getIntent().getStringExtra("type").equalsIgnoreCase("Seller")) {
                binding.countryCodePickerSearch.setText("Vendeur");
                old_companyname_sub = "Vendeur";
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("Buyer")) {
                binding.countryCodePickerSearch.setText("Acquéreur");
                old_companyname_sub = "Acquéreur";
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("Partner")) {
                binding.countryCodePickerSearch.setText("Partenaire");
                old_companyname_sub = "Partenaire";
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("Other")) {
                binding.countryCodePickerSearch.setText("Autre");
                old_companyname_sub = "Autre";
            } else {
                // This label matches none of the four types, so a save sends type "NotAdded" and
                // the address-book writers add no type prefix unless the user picks a type.
                binding.countryCodePickerSearch.setText("TYPE DE PROFIL");
                old_companyname_sub = "NotAdded";
            }

            if (getIntent().hasExtra("id")) {
                CONTACTID = getIntent().getStringExtra("id");
            }
            if (getIntent().hasExtra("unique_id")) {
                unique_id = getIntent().getStringExtra("unique_id");
            }

            // Re-sends the current status when the user does not open the status dialog.
            if (getIntent().hasExtra("type_status")) {
                item_status = getIntent().getStringExtra("type_status");
            }

            binding.etFirstName.setText(getIntent().getStringExtra("name"));
            binding.etLastName.setText(getIntent().getStringExtra("last_name"));

            if (getIntent().hasExtra("name")) {
                old_name = getIntent().getStringExtra("name") + " " + getIntent().getStringExtra("last_name");
            }
            binding.textViewAddress.setText(getIntent().getStringExtra("address"));
            // The contact's stored position is sent back unless another address is picked.
            if (getIntent().hasExtra("latitude")) {
                latitude = getIntent().getStringExtra("latitude");
                lngtitude = getIntent().getStringExtra("longithude");
            }

            String phone_number = getIntent().getStringExtra("phone");
            // old_phone_number is the number before the edit. updateNameAndNumber uses it to
            // select the phone row to rewrite. getNameEmailDetails later overwrites it with the
            // number actually stored on the device contact.
            if (getIntent().hasExtra("phone")) {
                binding.phoneNumner.setText(getIntent().getStringExtra("phone"));
                old_phone_number = getIntent().getStringExtra("phone");
            }
            if (getIntent().hasExtra("company_name")) {
                binding.etCompanyName.setText(getIntent().getStringExtra("company_name"));
                // A real type label is prefixed to the company, matching how
                // AddcontactfromContactlist stores it. "NotAdded" or an empty label leaves the
                // plain company name.
                if (!old_companyname_sub.equalsIgnoreCase("NotAdded") && old_companyname_sub.length() >= 1) {
                    old_companyname = old_companyname_sub + " (" + getIntent().getStringExtra("company_name") + ")";
                } else {
                    old_companyname = getIntent().getStringExtra("company_name");
                }
            }
            if (getIntent().hasExtra("email")) {
                // A literal "null" text is shown as an empty field, but old_email keeps "null",
                // and that text is later used to select the email row.
                if (getIntent().getStringExtra("email").equalsIgnoreCase("null")) {
                    binding.etEmailAdd.setText("");
                } else {
                    binding.etEmailAdd.setText(getIntent().getStringExtra("email"));
                }
                old_email = getIntent().getStringExtra("email");
            }
            // In edit mode the "image" and "localUri" extras must be non-null, since isEmpty is
            // called on both.
            if (!getIntent().getStringExtra("image").isEmpty()) {
                binding.imageViewCam.setVisibility(View.GONE);
                ImageLoadInView.setImage(binding.profileImage, Uri.parse(getIntent().getStringExtra("image")));

                // This replaces the chooser listener set earlier. With an existing image, a tap
                // opens the gallery with the contact's image instead of picking a new image.
                binding.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userInfo = SessionManager.getUserInfo(AddContactActivity.this);
                        if (userInfo != null) {
                            // The gallery receives a one-element list holding the image URI as
                            // text, wrapped in a Bundle under "BUNDLE" with key "ARRAYLIST".
                            ArrayList<String> imageList = new ArrayList<>();
                            imageList.add(Uri.parse(getIntent().getStringExtra("image")) + "");
                            Intent intent = new Intent(AddContactActivity.this, GalleryListActivity.class);
                            Bundle args = new Bundle();
                            args.putSerializable("ARRAYLIST", imageList);
                            intent.putExtra("BUNDLE", args);
                            startActivity(intent);
                        }
                    }
                });
            }
            // This block runs after the "image" block, so when both extras are set the local URI
            // is the one shown. The gallery click listener set above still stays in place.
            // imageuri1 is later sent as image_uri when no new photo is picked.
            if (!getIntent().getStringExtra("localUri").isEmpty()) {
                binding.imageViewCam.setVisibility(View.GONE);
                ImageLoadInView.setImage(binding.profileImage, Uri.parse(getIntent().getStringExtra("localUri")));
                imageuri1 = getIntent().getStringExtra("localUri");
            }
            getSupportActionBar().setTitle("Modifier un contact");
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } else {
            getSupportActionBar().setTitle("Nouveau contact");
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        // The chosen label is upper-cased, so "Acquéreur" becomes "ACQUÉREUR", which is the form
        // the type mappings compare against. Vendeur and Acquéreur open the status dialog; the
        // other two types clear the status.
        binding.countryCodePickerSearch.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String[] contactTypes = {"Vendeur", "Acquéreur", "Partenaire", "Autre"};
            builder.setItems(contactTypes, (dialog, which) -> {
                binding.countryCodePickerSearch.setText(contactTypes[which].toUpperCase());
                if (contactTypes[which].equalsIgnoreCase("Vendeur") || contactTypes[which].equalsIgnoreCase("Acquéreur")) {
                    showAlertEdit();
                } else {
                    item_status = "";
                }
            });
            builder.create().show();
        });
        // The requested fields must include ADDRESS and LAT_LNG, because onActivityResult reads
        // both from the returned Place.
        binding.textViewAddress.setOnClickListener(view -> {
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry(country)
                    .build(AddContactActivity.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        });
    }


    /**
     * Index 0 is preselected and item_status is set to "Prospect" up front, because the choice
     * callback fires only on a tap. Pressing OK without tapping keeps "Prospect" and Annuler
     * clears it. Outside touches cannot dismiss the dialog, but the back key still can, and that
     * leaves "Prospect" in place.
     */
    private void showAlertEdit() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(AddContactActivity.this);
        mBuilder.setTitle("Statut");
        final int checkedItem = 0;
        item_status = "Prospect";

        final String[] listItems = {"Prospect", "Client", "En signature", "Ambassadeur", "Aucun"};
        mBuilder.setSingleChoiceItems(listItems, checkedItem, (dialog, which) -> {
            item_status = listItems[which];
        });

        mBuilder.setNegativeButton(R.string.annuler, (dialog, which) -> {
            item_status = "";
            dialog.dismiss();
        });

        mBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (item_status.equalsIgnoreCase("Aucun")) {
                item_status = "Aucun";
            }
            dialog.dismiss();
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Asks for READ_CONTACTS and WRITE_CONTACTS, because a successful save reads and writes the
     * device address book. validation() runs only when both permissions are granted. A partial
     * grant with no permanent denial does nothing, and the user must tap save again.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(this).
                withPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS).
                withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            validation();
                        }
                        // This check is separate from the grant check above; any permanent denial
                        // sends the user to the settings dialog instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt, with no rationale screen of its
                        // own.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * The positive button opens this app's system details page, built from a "package" URI with
     * getPackageName(). Request code 101 has no branch in onActivityResult, so returning from
     * settings changes nothing here and the save must be tapped again.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();

    }

    /**
     * Inserts the bitmap into MediaStore to obtain a content URI that the cropper can read. The
     * returned URI string is also kept in the path field.
     */
    public Uri getImageUri(Bitmap inImage) {
        path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        Log.e("asfasfafssa", "" + path);
        return Uri.parse(path);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to use in the action bar
        this.getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    /**
     * The home arrow goes through the same back handling as the system back key. The edit item
     * starts the whole save flow: permissions, then validation, then the API call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_edit) {
            requestCameraPermission();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fields are checked in order: first name, last name, phone, then email. The first failure
     * focuses its field and shows one red alert, and nothing is sent. The values read here stay in
     * fields for the API methods and the address-book writers.
     */
    private void validation() {

        profileType = binding.countryCodePickerSearch.getText().toString().trim();
        firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString().trim();
        lastName = Objects.requireNonNull(binding.etLastName.getText()).toString().trim();
        company_name = Objects.requireNonNull(binding.etCompanyName.getText()).toString().trim();
        email = Objects.requireNonNull(binding.etEmailAdd.getText()).toString().trim();
        address = Objects.requireNonNull(binding.textViewAddress.getText()).toString().trim();
        phoneNumber = Objects.requireNonNull(binding.phoneNumner.getText()).toString().trim();

        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_first_name_contact)).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_last_name_contact)).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(phoneNumber)) {
            binding.phoneNumner.requestFocus();
            Alerter.create(this).setText(getString(R.string.text_error_empty_phone_number_contact)).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (email.length() > 0 && !Utility.validateEmail(email)) {
            binding.etEmailAdd.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_invalid_email)).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else {
            if (fromActivity == null) {
                callNewContactApi();
            } else {
                callEditContactApi();
            }
        }
    }

    /**
     * Without a session token or a connection this method returns without sending anything and
     * shows no alert of its own, while the edit path shows the network alert.
     */
    private void callNewContactApi() {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> requestBodyMap = new HashMap<>();

                // Maps the upper-cased label back to the server type, for example "PARTENAIRE" to
                // "Partner" and "AUTRE" to "other". Any other text, including "TYPE DE PROFIL",
                // becomes "NotAdded".
                if (profileType.equalsIgnoreCase("VENDEUR")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Seller"));
                } else if (profileType.equalsIgnoreCase("ACQUÉREUR")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Buyer"));
                } else if (profileType.equalsIgnoreCase("PARTENAIRE")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Partner"));
                } else if (profileType.equalsIgnoreCase("AUTRE")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "other"));
                } else {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "NotAdded"));
                }

                requestBodyMap.put("contact_status", RequestBody.create(MediaType.parse("multipart/form-data"), item_status));
                requestBodyMap.put("user_latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
                requestBodyMap.put("user_longitude", RequestBody.create(MediaType.parse("multipart/form-data"), lngtitude));

                requestBodyMap.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
                requestBodyMap.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
                requestBodyMap.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
                requestBodyMap.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), company_name));
                requestBodyMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                requestBodyMap.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
                // country_code is always sent empty; the phone goes as typed in the "phone" part.
                requestBodyMap.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                requestBodyMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(userInfo.getId())));
                // Create requests identify the device by its Android id and type. The edit request
                // sends neither.
                requestBodyMap.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(AddContactActivity.this)));
                requestBodyMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));


                MultipartBody.Part part = null;
                // The upload image comes only from the 1001/1002 results. If copying or
                // compressing at quality 70 throws, nothing is sent and an alert is shown.
                if (captureMediaFile != null) {
                    File actualImage;
                    try {
                        actualImage = FileUtil.from(AddContactActivity.this, captureMediaFile);
                        File compressed = new Compressor(this)
                                .setQuality(70)
                                .compressToFile(actualImage);
                        part = MultipartBody.Part.createFormData("image", Utility.getFileName(this, Uri.fromFile(compressed)), RequestBody.create(MediaType.parse("image/*"), compressed));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Alerter.create(this).setText("Impossible de charger la photo.").setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
                        return;
                    }
                }

                HashMap<String, String> header = new HashMap<>();
                // For example, token type "Bearer" with access token "abc" gives "Bearer abc".
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                // On success the presenter calls onAddContactSuccess, which continues the
                // address-book and id-linking steps.
                addContactPresenter.addNewContact(this, requestBodyMap, part, header);
            }
        }
    }

    /**
     * Edit mode uses this instead of the create call. It adds the server "id" extra and takes
     * user_id from the intent rather than the session. It omits the device fields and can keep the
     * existing image by reference.
     */
    private void callEditContactApi() {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
                requestBodyMap.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("id")));

                if (profileType.equalsIgnoreCase("VENDEUR")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Seller"));
                } else if (profileType.equalsIgnoreCase("ACQUÉREUR")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Buyer"));
                } else if (profileType.equalsIgnoreCase("PARTENAIRE")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "Partner"));
                } else if (profileType.equalsIgnoreCase("AUTRE")) {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "other"));
                } else {
                    requestBodyMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "NotAdded"));
                }

                requestBodyMap.put("contact_status", RequestBody.create(MediaType.parse("multipart/form-data"), item_status));
                requestBodyMap.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
                requestBodyMap.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
                requestBodyMap.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
                requestBodyMap.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), company_name));
                requestBodyMap.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                requestBodyMap.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
                requestBodyMap.put("user_latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
                requestBodyMap.put("user_longitude", RequestBody.create(MediaType.parse("multipart/form-data"), lngtitude));

                requestBodyMap.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // user_id here is the contact owner passed by the caller, not the signed-in user.
                requestBodyMap.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("user_id")));

                MultipartBody.Part part = null;
                if (captureMediaFile != null) {
                    File actualImage;
                    try {
                        actualImage = FileUtil.from(this, captureMediaFile);
                        File compressed = new Compressor(this)
                                .setQuality(70)
                                .compressToFile(actualImage);
                        part = MultipartBody.Part.createFormData("image", Utility.getFileName(this, Uri.fromFile(compressed)), RequestBody.create(MediaType.parse("image/*"), compressed));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Alerter.create(this).setText("Impossible de charger la photo.").setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
                        return;
                    }
                } else {
                    // With no newly picked photo, the existing local URI is sent as image_uri, but
                    // only when the "localUri" extra is non-empty.
                    if (!getIntent().getStringExtra("localUri").isEmpty()) {
                        requestBodyMap.put("image_uri", RequestBody.create(MediaType.parse("multipart/form-data"), imageuri1));
                    }
                }

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                addContactPresenter.editContact(this, requestBodyMap, part, header);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Links a device contact id (unique_ids) to a server contact id, and the presenter receives
     * type unchanged. onAddContactSuccess calls it on the main thread, and contactUpdateRunnable
     * calls it on a worker thread.
     */
    private void callUpdateApi(String unique_ids, String contact_id, int type) {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(getApplicationContext());
        if (tokenDetail != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
                requestBodyMap.put("unique_id", RequestBody.create(MediaType.parse("multipart/form-data"), unique_ids));
                requestBodyMap.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), contact_id));

                // Type 100 is used when the edited contact belongs to another user, and that
                // user's id is sent as owner_id.
                if (type == 100) {
                    requestBodyMap.put("owner_id", RequestBody.create(MediaType.parse("multipart/form-data"), other_userid));
                }

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
                addContactPresenter.UpdateUniqIdContact(getApplicationContext(), requestBodyMap, header, type);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageViewCam || id == R.id.profileImage) {
            // Both the camera icon and the photo open the chooser under code 200, whose result is
            // sent to the cropper.
            startActivityForResult(Utils.getPickImageChooserIntent(this), 200);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first. Launches from the main-page shortcut then open
        // MainActivity; other launches hide the keyboard and finish.
        if (shortcut_data.equalsIgnoreCase("mainpage")) {
            startActivity(new Intent(AddContactActivity.this, MainActivity.class));
        } else {
            try {
                Utility.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fromActivity != null) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // The presenter toggles the progress indicator through this, with the message shown while
        // it is enabled.
        if (enable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        Alerter.create(this).setText(error).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
    }

    @Override
    public void onErrorToast(String error) {
    }

    @Override
    public void onAddContactSuccess(ResponceAddContactDefault response) {
        Alerter.create(this).setText(response.getMessage()).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).show();
        contact_id_new = "" + response.getData();

        if (fromActivity == null) {
            AddcontactfromContactlist();
            // The device write and the lookup run synchronously on the main thread.
            // onUpdateUniqidSuccess then opens the details screen for contact_id_new.
            callUpdateApi("" + getContactIDFromNumber("" + phoneNumber.trim(), AddContactActivity.this), contact_id_new, 200);
        } else {
            try {
                Utility.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onEditContactSuccess(ResponceAddContactDefault response) {
        try {
            Utility.hideSoftKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Alerter.create(this).setText(response.getMessage()).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).show();

        // The address-book sync runs on its own thread, and the activity finishes right after
        // starting it. The thread keeps running and reads the form fields saved by validation().
        Thread thread = new Thread(contactUpdateRunnable);
        thread.start();

        if (fromActivity != null) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }

    // Syncs the edited contact into the device address book, then reports its local id to the server
    private final Runnable contactUpdateRunnable = new Runnable() {

        @Override
        public void run() {
            try {

                // contactExists ignores its argument. It looks for the device contact whose id
                // equals unique_id and, when found, reloads old_phone_number, old_email and
                // old_companyname from it. updateNameAndNumber then selects rows with those
                // reloaded values. This branch makes no callUpdateApi call, because the device id
                // does not change.
                if (contactExists(getApplicationContext(), old_phone_number.trim())) {
                    updateNameAndNumber(getApplicationContext(), phoneNumber.trim());
                } else {
                    String get_userid = SessionManager.getUserInfo(getApplicationContext()).getId() + "";
                    // A new device contact is inserted only for the user's own contacts. For
                    // example, other_userid "12" with session id 12 inserts and reports type 200;
                    // other_userid "15" inserts nothing and reports type 100 with owner_id "15".
                    if (other_userid.equalsIgnoreCase(get_userid + "")) {
                        AddcontactfromContactlist();
                    }

                    int constact_id = 0;
                    // The lookup uses the new number. With no inserted or matching contact it
                    // gives 0, and "0" is reported.
                    constact_id = getContactIDFromNumber(phoneNumber.trim() + "", getApplicationContext());

                    if (!other_userid.equalsIgnoreCase(get_userid + "")) {
                        callUpdateApi(constact_id + "", CONTACTID, 100);
                    } else {
                        callUpdateApi(constact_id + "", CONTACTID, 200);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onUpdateUniqidSuccess(ResponseDefault response) {
        // A null response is ignored and the screen stays open. In edit mode the screen returns
        // RESULT_OK; in create mode it opens the details of the new server contact, tagged as
        // coming from "AddFragment".
        if (response != null) {
            try {
                Utility.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fromActivity != null) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                Intent intent = new Intent(this, ContactDetailsActivity.class);
                intent.putExtra("id", contact_id_new + "");
                intent.putExtra("From", "AddFragment");
                startActivity(intent);
                finish();

            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onButtonClicked(final View view) {
        // The bottom sheet's buttons start the camera or gallery directly. onActivityResult takes
        // their URI as it is, with no crop step.
        switch (view.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
        }
    }

    /**
     * Holds the "localUri" extra; callEditContactApi sends it as image_uri.
     */
    private String imageuri1 = "";
    /**
     * A null fromActivity means create mode. old_name is assigned in onCreate and not read
     * anywhere else.
     */
    private String fromActivity = null, old_name;
    /**
     * These hold the contact's values before the edit and serve as selection arguments in
     * updateNameAndNumber. getNameEmailDetails can overwrite the first three with what the device
     * actually stores.
     */
    private String old_phone_number, old_email, old_companyname, old_companyname_sub = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The cropped result is displayed and becomes the image the save uploads.
            final Uri resultUri = UCrop.getOutput(data);
            ImageLoadInView.setImage(binding.profileImage, resultUri);
            captureMediaFile = resultUri;
        }

        // A chooser result goes through a square crop into a cache file, for example
        // "profile12345.png" when the clock reads 12345 ms. The crop result then returns under
        // UCrop.REQUEST_CROP.
        if (requestCode == 200) {
            Uri imageUri;
            String imgName;
            // When no URI comes back, the result is treated as a camera thumbnail under the "data"
            // extra. That thumbnail is first saved to MediaStore so the cropper has a URI to read.
            if (Utils.getPickImageResultUri(data, this) != null) {
                imageUri = Utils.getPickImageResultUri(data, this);
                imgName = "profile" + System.currentTimeMillis() + ".png";
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imgName));
                UCrop.of(imageUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withOptions(Utils.getOptions(AddContactActivity.this))
                        .start(AddContactActivity.this);
            } else {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri uri = getImageUri(bitmap);

                imageUri = uri;
                imgName = "profile" + System.currentTimeMillis() + ".png";
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imgName));
                UCrop.of(imageUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withOptions(Utils.getOptions(AddContactActivity.this))
                        .start(AddContactActivity.this);
            }


        }

        // Camera and gallery results are shown and used for upload as they are, and the camera
        // icon is hidden.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    binding.imageViewCam.setVisibility(View.GONE);
                    captureMediaFile = data.getData();
                    ImageLoadInView.setImage(binding.profileImage, captureMediaFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == RESULT_OK) {
                binding.imageViewCam.setVisibility(View.GONE);
                captureMediaFile = data.getData();
                ImageLoadInView.setImage(binding.profileImage, captureMediaFile);

            }
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The address text changes only when the place has a non-empty name. The
                // coordinates are replaced on their own, so a place without coordinates keeps the
                // previous latitude and longitude.
                if (place.getName() != null && !place.getName().isEmpty()) {
                    binding.textViewAddress.setText(place.getAddress());
                }
                if (place.getLatLng() != null) {
                    latitude = place.getLatLng().latitude + "";
                    lngtitude = place.getLatLng().longitude + "";
                }
                Log.i("iiiRes...", "Place: " + place.getName() + ", " + place.getId());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("iiiRes...", String.valueOf(status.getStatusMessage()));
            }
        }
    }

    /**
     * Builds one batch of updates, one for each of name, phone, company and email. The name row is
     * found by contact id, and the others are found by their old value, so a row whose stored
     * value differs from the old value is left alone. No rows are inserted here. Returns true when
     * the batch applies, and false for a blank number or an exception.
     */
    public boolean updateNameAndNumber(Context context, String newNumber) {
        String nameValue = firstName + " " + lastName;
        String phoneValue = newNumber;
        String emailValue = email;
        String companyValue = company_name + "";


        String profileTypeValue;
        if (profileType.equalsIgnoreCase("VENDEUR")) {
            profileTypeValue = "Vendeur";
        } else if (profileType.equalsIgnoreCase("ACQUÉREUR")) {
            profileTypeValue = "Acquéreur";
        } else if (profileType.equalsIgnoreCase("PARTENAIRE")) {
            profileTypeValue = "Partenaire";
        } else if (profileType.equalsIgnoreCase("AUTRE")) {
            profileTypeValue = "Autre";
        } else {
            profileTypeValue = "";
        }


        // A blank number is treated as missing; "   " trims to empty, and the method returns
        // false.
        if (null != phoneValue && phoneValue.trim().isEmpty()) {
            phoneValue = null;
        }

        if (null == phoneValue) {
            return false;
        }
        // unique_id starts as "" rather than null, so this check passes without an id. The name
        // update then matches CONTACT_ID = "", which selects no rows.
        if (null == unique_id) {
            return false;
        }

        // Name
        String where = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, DATA_COLS[2]);
        String[] selectionArgs = {unique_id};
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
        // For a name row, DATA1 holds the display name, so the full "first last" string replaces
        // it.
        operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(where, selectionArgs).withValue(DATA_COLS[1], nameValue).build());


        // Phone Number
        where = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, DATA_COLS[1]);
        selectionArgs = new String[]{old_phone_number};
        // Both the number in DATA1 and the type in DATA2 are rewritten, so the row becomes a
        // mobile number.
        operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(where, selectionArgs).withValue(DATA_COLS[1], phoneValue).withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());


        // company name
        where = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, DATA_COLS[1]);
        selectionArgs = new String[]{old_companyname};
        if (companyValue != null) {
            // With no type label, the plain company replaces the stored value. The row is matched
            // by old_companyname, which may carry a prefix, for example "Vendeur (Acme)".
            if (profileTypeValue.length() < 1) {
                operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(where, selectionArgs).withValue(DATA_COLS[1], companyValue)
                        .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());
            } else {
                String comanyfinalvalue = "";
                // For example, type VENDEUR with company "Acme" gives "Vendeur (Acme)", the same
                // shape AddcontactfromContactlist inserts. An empty company gives just "Vendeur".
                comanyfinalvalue = profileTypeValue + " (" + companyValue + ")";
                if (companyValue.equalsIgnoreCase("")) {
                    comanyfinalvalue = profileTypeValue;
                }
                operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(where, selectionArgs).withValue(DATA_COLS[1], comanyfinalvalue)
                        .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());
            }
        }

        // Email Address
        where = String.format("%s = '%s' AND %s = ?", DATA_COLS[0], ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, DATA_COLS[1]);
        selectionArgs = new String[]{old_email};
        Log.e("old_email", old_email + "");
        // emailValue is non-null after validation, so this update is always queued. An empty email
        // writes "" into the matching row.
        if (emailValue != null) {
            operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI).withSelection(where, selectionArgs).withValue(DATA_COLS[1], emailValue)
                    .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());
        }
        try {
            // An update that matches no rows is not an error; its result just reports a count of
            // 0, so the method still returns true.
            ContentProviderResult[] results = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
            for (ContentProviderResult result : results) {
                Log.d("Update Result", result.toString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Inserts a new local contact: a raw contact with a null account type and name, plus data rows
     * tied to it. It does not check for an existing entry, so each call adds another contact. A
     * failure is shown as a toast with the exception message.
     */
    private void AddcontactfromContactlist() {
        String nameValue = firstName + " " + lastName;
        String phoneValue = phoneNumber.trim();
        String emailValue = email;
        String companyValue = company_name + "";

        String profileTypeValue = "";
        if (profileType.equalsIgnoreCase("VENDEUR")) {
            profileTypeValue = "Vendeur";
        } else if (profileType.equalsIgnoreCase("ACQUÉREUR")) {
            profileTypeValue = "Acquéreur";
        } else if (profileType.equalsIgnoreCase("PARTENAIRE")) {
            profileTypeValue = "Partenaire";
        } else if (profileType.equalsIgnoreCase("AUTRE")) {
            profileTypeValue = "Autre";
        } else {
            profileTypeValue = "";
        }

        ArrayList<ContentProviderOperation> contact = new ArrayList<ContentProviderOperation>();
        // This is operation 0. Every withValueBackReference(..., 0) below puts the raw contact id
        // produced by this insert into its own row.
        contact.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // Name
        if (nameValue != null) {
            contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, nameValue) // Name of the contact
                    .build());
        }
        // Phone Number
        if (phoneValue != null) {
            contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneValue) // Number of the person
                    .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build()); // Type of mobile number
        }

        // Home phone Number
        contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Phone.TYPE_HOME).build());

        // Work phone Number
        contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build());

        // email
        if (emailValue != null) {
            // After validation the email is never null, so an email row is always added, even when
            // it is empty.
            contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, emailValue)
                    .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());


        }

        // Company Name
        if (!companyValue.equals("")) {
            // A chosen type prefixes the company, for example "Partenaire (Acme)". When the
            // company is empty, no organization row is added at all, whereas updateNameAndNumber
            // would write the bare label.
            if (profileTypeValue.length() < 1) {
                contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, companyValue)
                        .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());
            } else {
                contact.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, profileTypeValue + " (" + companyValue + ")")
                        .withValue(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Organization.TYPE_WORK).build());

            }
        }

        try {
            // Only an exception matters here; the returned results are not read.
            ContentProviderResult[] result = getContentResolver().applyBatch(ContactsContract.AUTHORITY, contact);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Walks every device contact and runs three more queries for each one: emails, phones and
     * organizations, keeping the last row of each. Only the contact whose id equals unique_id
     * reloads the old_* fields and adds its email to the list. Since contact ids are unique, the
     * list has zero or one entry.
     */
    public ArrayList<String> getNameEmailDetails() {
        ArrayList<String> names = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);

        // An empty address book skips the loop and returns an empty list.
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));

                Cursor cur1 = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                String emailValue = "";
                while (cur1.moveToNext()) {
                    String name = cur1.getString(cur1.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    emailValue = cur1.getString(cur1.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                }
                cur1.close();

                Cursor mPhoneNumberCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                        " = ?", new String[]{id}, null);
                String mobileValue = "";
                while (mPhoneNumberCursor.moveToNext()) {
                    mobileValue = mPhoneNumberCursor.getString(mPhoneNumberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                mPhoneNumberCursor.close();

                String where = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
                String[] whereParameters = new String[]{id, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
                Cursor orgCursor = cr.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        where,
                        whereParameters,
                        null);

                String orgValue = "";
                while (orgCursor.moveToNext()) {
                    orgValue = orgCursor.getString(orgCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
                }
                // Ids are compared as text, so an empty unique_id never matches.
                if (id.equalsIgnoreCase(unique_id)) {
                    old_companyname = orgValue;
                    old_phone_number = mobileValue;
                    old_email = emailValue;

                    // The email is added even when it is "", so an existing contact counts even
                    // without an email.
                    names.add(emailValue);
                }

                orgCursor.close();

            }
        }
        cur.close();
        return names;
    }

    /**
     * Both parameters are unused. The result is true only when getNameEmailDetails finds the
     * contact with id unique_id, and the call reloads the old_* fields as a side effect.
     */
    public boolean contactExists(Context context, String number) {
        ArrayList<String> names = getNameEmailDetails();
        if (names.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
