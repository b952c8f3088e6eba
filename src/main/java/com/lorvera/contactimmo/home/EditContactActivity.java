/*
 * Edits a contact profile through several pickers. A popup sets the profile type label, a country
 * picker fills the dial code, and the address field opens Places autocomplete limited to one
 * country. The camera icon checks permissions and then opens an image chooser; the chosen image is
 * cropped square with UCrop before it is shown. onActivityResult serves three request codes: 200
 * from the chooser starts UCrop, UCrop.REQUEST_CROP displays the cropped image, and
 * AUTOCOMPLETE_REQUEST_CODE writes the place text. Both menu actions only go back; the edited
 * values are not returned or stored here.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivityEditContactBinding;
import com.lorvera.contactimmo.utils.CountryPicker;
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
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class EditContactActivity extends AppCompatActivity {
    private ActivityEditContactBinding binding;
    private Activity context;
    private PopupMenu popup;
    /**
     * Request code for the autocomplete screen; it must differ from 200 (chooser) and 101
     * (settings) for onActivityResult to tell them apart.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Two-letter country code passed to setCountry to restrict autocomplete suggestions.
     */
    private String country = "FR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_contact);
        context = EditContactActivity.this;

        // Places must be initialized before the autocomplete intent below is built.
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");

        Places.createClient(this);

        getSupportActionBar().setTitle("Modifier un contact");
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.imageViewCam.setOnClickListener(view -> {
            requestCameraPermission();
        });
        binding.imageViewMenu.setOnClickListener(view -> {

            // A new popup anchored to the ProfileType label is built on every tap.
            popup = new PopupMenu(context, binding.ProfileType);
            //Inflating the Popup using xml file
            popup.getMenuInflater()
                    .inflate(R.menu.popup_menu_edit_contact, popup.getMenu());

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {

                // Each item writes its label in upper case; returning false for an unknown id
                // reports the click as not handled.
                switch (item.getItemId()) {
                    case R.id.first_item:
                        binding.ProfileType.setText("Vendeur".toUpperCase());
                        return true;
                    case R.id.second_item:
                        binding.ProfileType.setText("Acquéreur".toUpperCase());
                        return true;
                    case R.id.third_item:
                        binding.ProfileType.setText("Partenaire".toUpperCase());
                        return true;
                    case R.id.four_item:
                        binding.ProfileType.setText("Autre".toUpperCase());
                        return true;
                }
                return false;
            });

            popup.show(); //showing popup menu
        });

        binding.textInputLayoutCCP.setOnClickListener((view) -> {

            // The listener writes only the dial code and dismisses the picker itself.
            CountryPicker picker = CountryPicker.newInstance("Select Country");
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                binding.textCountryCode.setText(dialCode);
                picker.dismiss();
            });
            picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        });

        // The field list limits what the returned Place carries; name and address are shown and
        // the id is only logged.
        binding.textViewAddress.setOnClickListener(view -> {
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);
            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry(country)
                    .build(context);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel from any request stops here, so the later RESULT_OK checks only exclude other
        // codes such as AutocompleteActivity.RESULT_ERROR.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // UCrop.getOutput gives the cache-file destination URI set when the crop was started
        // below.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            binding.profileImage.setImageURI(resultUri);
        }
        // Request code 200 comes from the chooser opened in requestCameraPermission.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // A URI from Utils is cropped directly; otherwise the result is treated as a
                // camera thumbnail Bitmap in the "data" extra and saved through getImageUri to
                // obtain a URI.
                if (Utils.getPickImageResultUri(data, context) != null) {
                    Uri resultUri = Utils.getPickImageResultUri(data, context);
                    // A timestamped name makes each crop write a new file in the cache directory.
                    String fileName = "profile" + System.currentTimeMillis() + ".png";
                    // A 1:1 ratio forces a square crop; start(context) returns the crop to this
                    // activity's onActivityResult under UCrop.REQUEST_CROP.
                    UCrop.of(resultUri, Uri.fromFile(new File(context.getCacheDir(), fileName)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start(context);
                } else {
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    Uri resultUri = getImageUri((Bitmap) imageBitmap);
                    String fileName = "profile" + System.currentTimeMillis() + ".png";
                    UCrop.of(resultUri, Uri.fromFile(new File(context.getCacheDir(), fileName)))
                            .withAspectRatio(1, 1)
                            .withOptions(Utils.getOptions(context))
                            .start(context);
                }
            }
        }

        // On success the place text is written; on RESULT_ERROR only the status message is logged.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) { //When success
                //Initialize place
                Place place = Autocomplete.getPlaceFromIntent(data);
                //Set address on edittext
                if (place.getName() != null && !place.getName().isEmpty()) {
                    // Name and address are joined with a space; a null or empty name leaves the
                    // field as it was.
                    binding.textViewAddress.setText(place.getName() + " " + place.getAddress());
                }

                Log.i("iiiRes...", "Place: " + place.getName() + ", " + place.getId());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) { //when error
                //Initialize status
                Status status = Autocomplete.getStatusFromIntent(data);
                //Log the status message
                Log.i("iiiRes...", String.valueOf(status.getStatusMessage()));
            }
        }

    }

    /**
     * insertImage stores the bitmap in the shared image collection under the title "Title" and
     * returns its URI as a string, which Uri.parse turns back into a Uri for UCrop.
     */
    public Uri getImageUri(Bitmap inImage) {
        String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Asks for camera and both storage permissions at once. The chooser opens only when all are
     * granted, and the permanent-denial check runs separately, so it can show the settings dialog
     * after some permissions are granted.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(context)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            startActivityForResult(Utils.getPickImageChooserIntent(context), 200);
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, navigate user to app settings
                            showSettingsDialog();
                        }
                    }

                    // Continues the request without showing any rationale to the user.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) { token.continuePermissionRequest(); }
                })
                .withErrorListener(error -> {
                    // report erroneous permission requests
                    Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show();
                })
                .onSameThread()
                .check();
    }

    /**
     * Offers a shortcut to this app's system settings page. Code 101 matches no branch in
     * onActivityResult, so coming back from settings triggers nothing further.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Need Permissions");
        builder.setMessage(
                "This app needs permission to use this feature. You can grant them in app settings.");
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
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.profile_menu, menu);
        return true;
    }

    /**
     * action_edit and the up button both just go back; no result is set.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit:
                onBackPressed();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
