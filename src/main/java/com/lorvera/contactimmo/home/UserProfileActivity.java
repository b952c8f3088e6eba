/*
 * Profile editing screen. On creation it fills the form from the user info cached by
 * SessionManager. The edit menu item runs validation, and once every field passes, the form is
 * posted as multipart parts with an optional compressed picture through ProfilePresenter. The
 * picture is picked from a chooser or from camera and gallery requests, cropped square with UCrop,
 * and its URI is kept in captureMediaFile until the save reads it. Presenter callbacks write
 * results back to SessionManager, account deletion goes through a confirmation dialog and
 * DeleteLogoutPresenter, and every back press asks before leaving.
 */
package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.DeleteLogoutPresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.databinding.ActivityUserProfileBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.extra.FileUtil;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IDeleteLogoutView;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.intro.Tel1Activity;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.tapadoo.alerter.Alerter;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters and as click and bottom-sheet listener, so every server
 * reply and picker action comes back to this instance through the methods below.
 */
public class UserProfileActivity extends BaseActivity implements IProfileView, IOauthView, IDeleteLogoutView, View.OnClickListener, BottomSheetImageChooserDialog.BottomSheetListener {

    private ActivityUserProfileBinding binding;
    private Activity context;
    private OauthLoginPresenter oauthLoginPresenter;
    private DeleteLogoutPresenter deleteLogoutPresenter;
    private ProfilePresenter profilePresenter;
    /**
     * Form values are captured by validation just before a save; path instead holds the last
     * MediaStore URI string from getImageUri. country_code is only read in callEditAccountApi,
     * where the mobile part is skipped while it is null.
     */
    private String path, phoneNumber, firstName, lastName, company_name, email, address, country_code;
    /**
     * Request code matched in onActivityResult for the Places autocomplete screen opened from the
     * address field.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Region code passed to setCountry, so autocomplete suggestions are limited to that country.
     */
    private String country = "FR";
    private AlertDialog alertSettingMessage;
    private String profileType = "";
    boolean changes_flag = false;
    /**
     * Set to USER_PROFILE when onUserProfile gets a null response, marking which call is pending
     * after a token refresh.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Cached profile loaded by SetUserData; callEditAccountApi reads user_id from it, so a save
     * needs a stored profile.
     */
    ModelUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UserProfileActivity.this, R.layout.activity_user_profile);

        // Each presenter gets this activity as its view before any request can be issued, because
        // results are delivered through the interface methods implemented here.
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        deleteLogoutPresenter = new DeleteLogoutPresenter();
        deleteLogoutPresenter.setView(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        context = this;

        //    Initialize places api
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        // Create a new PlacesClient instance
        Places.createClient(UserProfileActivity.this);
        //  Functional Back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Profil");

        binding.relativeLayout.setOnClickListener(this);
        // Tapping the background only hides the soft keyboard.
        binding.linearLayout.setOnClickListener(v -> Utils.hideKeyboard(context, binding.textViewName));
        binding.imageViewCam.setOnClickListener(this);
        binding.profileImage.setOnClickListener(this);
        binding.textViewAddress.setOnClickListener(this);
        // Phone editing happens on Tel1Activity with the UPDATEPHONE extra set to 100; this screen
        // does not wait for a result, so the phone field is not refreshed on return.
        binding.imgEditPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserProfileActivity.this, Tel1Activity.class);
                intent.putExtra("UPDATEPHONE", "100");
                startActivity(intent);
            }
        });
        // The form is filled last, after the binding and all listeners exist.
        SetUserData();
    }

    @Override
    public void onBackPressed() {
        // Every back press is intercepted; the screen closes only through the dialog's discard
        // button.
        showChangesPopup();
    }

    /**
     * Asks whether to discard edits: the negative button cancels the dialog and finishes the
     * activity, while the positive one only closes the dialog and keeps the user here. It is shown
     * whether or not anything was edited.
     */
    private void showChangesPopup() {
        hideKeyboard(UserProfileActivity.this);
        //  Alert Dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserProfileActivity.this);
        //Setting the title
        alertDialogBuilder.setTitle(getString(R.string.editchnage1));
        //Setting the message for dialog
        alertDialogBuilder.setMessage(getString(R.string.editchnage2));
        //Setting the Cancelable property to true
        alertDialogBuilder.setCancelable(true);
        //Setting the Negative Button
        alertDialogBuilder.setNegativeButton(getString(R.string.editchnage4), (dialog, which) -> {
            //After clicking on the negative button
            dialog.cancel();
            finish();
        });
        // on below line we are adding click listener for our positive button.
        alertDialogBuilder.setPositiveButton(getString(R.string.editchnage3), (dialog, which) -> {
            //After clicking on the positive button
            dialog.cancel();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Colours are applied in the show listener because getButton returns the buttons only once
        // the dialog has been shown.
        alertDialog.setOnShowListener(dialogInterface -> {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.colorPalette4));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        });
        //Display Alert message
        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the stored profile into the form; a null or empty value leaves the view's current
     * text. Last name, first name and email are dereferenced without a null check, so the stored
     * profile must carry them non-null. With no stored profile nothing is filled and userInfo
     * stays null.
     */
    private void SetUserData() {
        userInfo = SessionManager.getUserInfo(UserProfileActivity.this);
        if (userInfo != null) {
            if (!userInfo.getLastName().isEmpty()) {
                // textViewName holds the last name, which validation reads back as lastName.
                binding.textViewName.setText(userInfo.getLastName());
            }
            if (!userInfo.getFirstName().isEmpty()) {
                binding.etFirstName.setText(userInfo.getFirstName());
            }
            if (userInfo.getCompany() != null && !userInfo.getCompany().isEmpty()) {
                binding.edCompany.setText(userInfo.getCompany());
            }

            if (userInfo.getCountryCode() != null && !userInfo.getCountryCode().isEmpty()) {
                binding.textCountryCode.setText(userInfo.getCountryCode());
            }

            if (userInfo.getMobile() != null && !userInfo.getMobile().isEmpty()) {
                binding.edPhoneNumber.setText(userInfo.getMobile());
            }

            if (!userInfo.getEmail().isEmpty()) {
                binding.edEmail.setText(userInfo.getEmail());
            }

            if (userInfo.getAddress() != null && !userInfo.getAddress().isEmpty()) {
                binding.textViewAddress.setText(userInfo.getAddress());
            }

            if (userInfo.getProfile_thumb_pic() != null && !userInfo.getProfile_thumb_pic().isEmpty()) {
                // A stored thumbnail hides the camera placeholder and is loaded into the profile
                // image from its URL string.
                binding.imageViewCam.setVisibility(View.GONE);
                ImageLoadInView.setImage(binding.profileImage, Uri.parse(userInfo.getProfile_thumb_pic()));
            }
            binding.profileImage.setOnClickListener(this);
        }
    }

    /**
     * Opens this app's system details page through ACTION_APPLICATION_DETAILS_SETTINGS, using a
     * package URI built from the package name.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Home shows the discard prompt and still falls through to super; the edit item runs
            // validation, which saves only when every field passes.
            showChangesPopup();
        }
        if (item.getItemId() == R.id.action_edit) {
            validation();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a two-button warning about sharing contacts: ANNULER dismisses it, while PARTAGER MES
     * CONTACTS calls onBackPressed, which in turn opens the discard prompt.
     */
    private void updatesettingData() {
        alertSettingMessage = new AlertDialog.Builder(context).create();
        alertSettingMessage.setTitle("Avertissement !");
        alertSettingMessage.setMessage("Êtes-vous certain de vouloir partager vos contacts avec tous les membres de votre équipe ? L'ensemble de vos contacts sera synchronisé. Attention cette action est irréversible.");
        alertSettingMessage.setButton(AlertDialog.BUTTON_POSITIVE, "ANNULER", (dialog, which) -> dialog.dismiss());
        alertSettingMessage.setButton(AlertDialog.BUTTON_NEGATIVE, "PARTAGER MES CONTACTS", (dialog, which) -> onBackPressed());
        alertSettingMessage.show();
        // getButton only returns the buttons after show(), so the layout changes must follow it.
        Button positiveButton = alertSettingMessage.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertSettingMessage.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams positiveButtonParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        // The same params object, weighted 10, is given to both buttons so they split the row
        // equally.
        positiveButtonParams.weight = 10;
        positiveButton.setLayoutParams(positiveButtonParams);
        negativeButton.setLayoutParams(positiveButtonParams);
        positiveButton.setTextColor(Color.RED);
    }

    /**
     * Checks fields in a fixed order: first name, last name, company, email present, email format,
     * phone present, phone format. It stops at the first failure, focusing that field and showing
     * a red Alerter; only when all pass does callEditAccountApi run. Address is read but not
     * checked, so it may be sent empty.
     */
    private void validation() {
        // requireNonNull throws if a view returns null text; because of trim, a value made only of
        // spaces counts as empty.
        firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString().trim();
        lastName = Objects.requireNonNull(binding.textViewName.getText()).toString().trim();
        company_name = Objects.requireNonNull(binding.edCompany.getText()).toString().trim();
        email = Objects.requireNonNull(binding.edEmail.getText()).toString().trim();
        address = Objects.requireNonNull(binding.textViewAddress.getText()).toString().trim();

        phoneNumber = Objects.requireNonNull(binding.edPhoneNumber.getText()).toString().trim();

        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.alert_text_empty_first_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (TextUtils.isEmpty(lastName)) {
            binding.textViewName.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.alert_text_empty_last_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (TextUtils.isEmpty(company_name)) {
            binding.edCompany.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.alert_text_empty_company_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (TextUtils.isEmpty(email)) {
            binding.edEmail.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.alert_text_empty_email))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (!Utility.validateEmail(email)) {
            binding.edEmail.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.alert_text_invalid_email))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (TextUtils.isEmpty(phoneNumber)) {
            binding.edPhoneNumber.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.text_error_empty_phone_number))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else if (!isValidMobile(phoneNumber)) {
            // A present but invalid number reuses the empty-number message.
            binding.edPhoneNumber.requestFocus();
            Alerter.create(UserProfileActivity.this)
                    .setText(getString(R.string.text_error_empty_phone_number))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .show();
        } else {
            callEditAccountApi();
        }
    }

    //   Sends the edited profile to the server.
    private void callEditAccountApi() {

        // Without a stored token the save returns silently; when offline, only the network alert
        // is shown.
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(UserProfileActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Each text field travels as its own multipart/form-data part, keyed by the form
                // field name.
                params.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
                params.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
                params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
                params.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), company_name));
                params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
                // mobile is the country code, a space, then the number, so +33 and 612345678 give
                // "+33 612345678"; the part is left out while either value is null.
                if (null != country_code && null != phoneNumber) {
                    params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), country_code.concat(" " + phoneNumber)));
                }

                // Throws if SetUserData found no stored profile, since userInfo is dereferenced
                // here.
                params.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(userInfo.getId())));

                RequestBody requestBodyProfile = null;
                MultipartBody.Part imageFileProfile = null;
                // captureMediaFile is set by the picker and crop branches of onActivityResult.
                // While it is null, the profile is sent without a picture.
                if (captureMediaFile != null) {

                    File imageFile = null;

                    try {
                        // The picked URI is copied to a File, then recompressed at quality 70 and
                        // attached as the profile_pic part, named after the compressed file.
                        imageFile = FileUtil.from(UserProfileActivity.this, captureMediaFile);
                        File compressedImageFile = new Compressor(UserProfileActivity.this)
                                .setQuality(70)
                                .compressToFile(imageFile);

                        requestBodyProfile = RequestBody.create(MediaType.parse("image/*"), compressedImageFile);

                        imageFileProfile = MultipartBody.Part.createFormData("profile_pic", Utility.getFileName(UserProfileActivity.this, Uri.fromFile(compressedImageFile)), requestBodyProfile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed copy or compression aborts the whole save, so the text fields
                        // are not sent either.
                        Alerter.create(UserProfileActivity.this)
                                .setText("Impossible de charger la photo de profil.")
                                .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                                .show();
                        return;
                    }
                }
                HashMap<String, String> headerMap = new HashMap<>();
                // Token type and access token are joined by a space, for example "Bearer abc123".
                headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                // The reply arrives in onEditProfile.
                profilePresenter.editProfile(UserProfileActivity.this, params, imageFileProfile, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(UserProfileActivity.this);//Alert for connection failure
            }
        }
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
        // A null response keeps the screen open; a valid one replaces the cached profile and
        // closes the screen without the discard prompt.
        if (null != response) {
            SessionManager.saveUserInfo(UserProfileActivity.this, response.getUserInfo());
            finish();
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo response) {
        // A null response records USER_PROFILE as the call to repeat after a refresh; otherwise
        // the new profile is cached, the form is redrawn and the listeners are set up again.
        if (null == response) {
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
        } else {
            SessionManager.saveUserInfo(UserProfileActivity.this, response.getUserInfo());
            SetUserData();
            setUpUserListener();
        }
    }

    @Override
    public void onClick(View v) {
        // The camera icon and the profile image both open the combined picker under request code
        // 200; relativeLayout opens the delete-account prompt; the address field opens
        // autocomplete.
        switch (v.getId()) {
            case R.id.imageViewCam:
            case R.id.profile_image:
                startActivityForResult(Utils.getPickImageChooserIntent(context), 200);
                break;
            case R.id.relativeLayout:
                setPopup();
                break;
            case R.id.textViewAddress:
                // Only ID, NAME and ADDRESS are requested; the chosen place returns under
                // AUTOCOMPLETE_REQUEST_CODE.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);
                // Start the autocomplete intent.
                Intent intents = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry(country)
                        .build(context);
                startActivityForResult(intents, AUTOCOMPLETE_REQUEST_CODE);

                break;
            default:
                break;
        }
    }

    //    Show delete account popup.
    private void setPopup() {
        // Only the positive button sends the delete request; cancelling leaves the account
        // untouched.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Avertissement !");
        builder.setMessage("Êtes-vous certain de vouloir supprimer votre compte ? Attention cette action est irreversible !");
        builder.setPositiveButton(R.string.supprimer_mon_compte, (dialog, which) -> callDeleteAccountApi());

        builder.setNegativeButton(R.string._annuler, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    //    Call Delete Account Api.
    private void callDeleteAccountApi() {

        // As with the edit call, nothing happens without a stored token. The device is identified
        // by its Android ID, the stored push token and the fixed type Android, and success arrives
        // in onLogoutDeleteSuccess.
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(UserProfileActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(getApplicationContext())));
                params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(getApplicationContext())));
                params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                deleteLogoutPresenter.deleteAccount(UserProfileActivity.this, params, headerMap);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(UserProfileActivity.this);//Alert for connection failure
            }
        }

    }


    @Override
    public void onButtonClicked(View view) {
        // textCamera and textGallery start the camera and gallery flows, whose results return
        // under REQUEST_CODE_CAMERA and REQUEST_CODE_GALLERY.
        switch (view.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are tested in separate blocks rather than one chain, so the crop check and
        // the later checks are all evaluated for each call. captureMediaFile first holds the
        // picked or captured URI, then the cropped file once UCrop returns.
        super.onActivityResult(requestCode, resultCode, data);
        // The cropped output is shown in the view and becomes the image the save uploads.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            ImageLoadInView.setImage(binding.profileImage, resultUri);
            captureMediaFile = resultUri;
        }
        // Code 200 is handled without looking at resultCode. If the chooser result resolves to a
        // URI, that image is cropped; otherwise the intent is treated as a camera result that
        // carries a bitmap in its data extra.
        if (requestCode == 200) {

            if (Utils.getPickImageResultUri(data, this) != null) {
                if (data != null) {
                    captureMediaFile = (Utils.getPickImageResultUri(data, this));
                    // Each crop writes to a new cache file whose name includes the current time in
                    // milliseconds, so earlier crops are not overwritten.
                    String imageFileName = "profile" + System.currentTimeMillis() + ".png";
                    File imageFile = new File(getCacheDir(), imageFileName);
                    UCrop.Options options = Utils.getOptions(UserProfileActivity.this);
                    // Square crop. Until UCrop returns, the uncropped image is shown and remains
                    // in captureMediaFile, so saving before cropping finishes uploads the
                    // original.
                    UCrop.of(captureMediaFile, Uri.fromFile(imageFile))
                            .withAspectRatio(1, 1)
                            .withOptions(options)
                            .start(UserProfileActivity.this);
                    binding.imageViewCam.setVisibility(View.GONE);
                    ImageLoadInView.setImage(binding.profileImage, captureMediaFile);
                }
            } else {

                if (data != null) {
                    // The bitmap is stored in MediaStore by getImageUri so UCrop gets a URI to
                    // read from.
                    captureMediaFile = getImageUri((Bitmap) data.getExtras().get("data"));
                    String imageFileName = "profile" + System.currentTimeMillis() + ".png";

                    try {
                        binding.imageViewCam.setVisibility(View.GONE);
                        ImageLoadInView.setImage(binding.profileImage, captureMediaFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    File imageFile = new File(getCacheDir(), imageFileName);
                    UCrop.Options options = Utils.getOptions(UserProfileActivity.this);
                    UCrop.of(captureMediaFile, Uri.fromFile(imageFile))
                            .withAspectRatio(1, 1)
                            .withOptions(options)
                            .start(UserProfileActivity.this);
                }
            }
        }

        // 1001: camera result, 1002: gallery result
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    binding.imageViewCam.setVisibility(View.GONE);
                    ImageLoadInView.setImage(binding.profileImage, captureMediaFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == RESULT_OK) {
                binding.imageViewCam.setVisibility(View.GONE);
                // Gallery results keep the raw content URI with no crop step.
                captureMediaFile = data.getData();
                ImageLoadInView.setImage(binding.profileImage, captureMediaFile);
            }
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The address is shown only when the place has a non-empty name.
                if (place.getName() != null && !place.getName().isEmpty()) {
                    Log.e("55555", "" + place.getAddress());
                    binding.textViewAddress.setText(place.getAddress());

                }
                Log.i("iiiRes...", "Place: " + place.getName() + ", " + place.getId());
            } else if (resultCode == 2) {
                // Autocomplete returned an error
                Log.i("iiiRes...", String.valueOf(Autocomplete.getStatusFromIntent(data).getStatusMessage()));
            }
        }
    }

    /**
     * Inserts the bitmap into the shared image store under the title Title and returns the URI of
     * the new entry, also kept in path.
     */
    public Uri getImageUri(Bitmap inImage) {
        path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        Log.e("asfasfafssa", "" + path);
        return Uri.parse(path);
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {

    }

    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseOauthLogin loginResponse, boolean isDelete) {
        // Calls UserLogoutDeleteAccount(true) for every reply, since isDelete is not consulted.
        UserLogoutDeleteAccount(true);
    }

    @Override
    public void dialogAccountDeactivate(String deactivateMsg) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin loginResponse) {
        // A refreshed token replaces the stored one, so later Authorization headers use it; a null
        // reply leaves the old token in place.
        if (loginResponse != null) {
            //New token will store
            SessionManager.saveTokenDetail(UserProfileActivity.this, loginResponse);
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {

    }

    @Override
    public void onContactEnquery(ResponseUserInfo response) {

    }

    @Override
    public void onRatingSuccess(ResponseDefault response) {

    }

    @Override
    public void onUpdateSetting(ResponseDefault response) {

    }

    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
