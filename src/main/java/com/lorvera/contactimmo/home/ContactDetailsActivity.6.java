package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.AddressAdapter;
import com.lorvera.contactimmo.adapters.ModuleAdapter;
import com.lorvera.contactimmo.adapters.PhotosAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter;
import com.lorvera.contactimmo.adapters.ResponseRapidesAdapter;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBinding;
import com.lorvera.contactimmo.extra.BottomSheetImageChooserDialog;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.ContactGallerModel;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.yalantis.ucrop.UCrop;
import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Contact details screen. It takes the results of the image, place and spouse pickers and saves
 * each edited section through callSaveContactListApi.
 */
public class ContactDetailsActivity extends BaseActivity implements IContactInformationView, ISaveSpouseView, IAddContactActivity, ModuleAdapter.OnItemClickListener23, ResearchAdapter.OnItemClickListenerLocation, ResponseRapidesAdapter.ClickListener, BottomSheetImageChooserDialog.BottomSheetListener, IAddContactView, ChipListener, DatePickerDialog.OnDateSetListener {


    private ActivityContactDetailsBinding binding;
    BottomSheetDialog bottomSheetDialog;
    private Activity context;
    String city;
    private List<ContactGallerModel> uriList;
    ChipCloud deleteableCloud;
    private int temp;
    private int photoType;
    String spousecont_id, Contact_STS;
    List<ModelAddress> listCity;
    String shortAddress, shortAddress3;
    String city3, country3;
    String country;
    AddressAdapter addressAdapter;
    String lat, lng;
    private Menu menu;
    private PhotosAdapter imageAdapter;
    /**
     * Holds the URI of the last cropped image. It is static, so it is shared by every instance of
     * this screen.
     */
    public static Uri captureMediaFile_gallery = null;

    //For Statut
    private void showAlertEditStautDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Statut");
        String[] arr = new String[]{"Prospect", "Client", "En signature", "Ambassadeur", "Aucun"};
        int ar_item = 0;
        // Preselects the option matching the current label, ignoring case. With no match, such as
        // "Non défini", the first option "Prospect" is checked.
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].toUpperCase().equalsIgnoreCase("" + binding.textViewDetail2.getText().toString().toUpperCase())) {
                ar_item = i;
            }
        }
        // Picking an option updates the label at once. "Aucun" hides the label.
        builder.setSingleChoiceItems(arr, ar_item, (dialogInterface, i) -> {
            binding.textViewDetail2.setText(arr[i]);
            binding.textViewDetail2.setVisibility(View.VISIBLE);
            if (binding.textViewDetail2.getText().toString().trim().equalsIgnoreCase("Aucun")) {
                binding.textViewDetail2.setVisibility(View.GONE);
            }
        });


        // Cancel resets the label to "Non défini" and still saves the status section.
        builder.setNegativeButton(R.string.annuler, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            binding.textViewDetail2.setText("Non défini");
            binding.textViewDetail2.setVisibility(View.VISIBLE);
            callSaveContactListApi("STATUS", true);
        });

        // Both branches copy the label into Contact_STS before saving.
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
        // Touches outside the dialog don't close it, so it is left through its buttons.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Chooser result, handled whatever the result code is. A picked image URI goes
            // straight to cropping. Otherwise the camera thumbnail in the "data" extra is put into
            // MediaStore first, and a missing extras bundle throws.
            case 200:
                if (Utils.getPickImageResultUri(intent, context) != null) {
                    Uri uri = Utils.getPickImageResultUri(intent, context);
                    // The crop output goes to the cache directory under a name made from the time
                    // and photo slot. For example, time 123 and photoType 2 give
                    // "profile1232.png".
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
            // Place picked for a search location. Its coordinates are kept as strings in lat and
            // lng for the saves below.
            case 110:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(intent);
                    String address = place.getAddress();
                    lat = "" + place.getLatLng().latitude;
                    lng = "" + place.getLatLng().longitude;
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    Log.e("lat:-", "" + lat);
                    Log.e("lng:-", "" + lng);

                    // Reverse geocoding runs on the calling thread and asks for a single result.
                    // On IOException, addresses stays null, and city, country and shortAddress
                    // keep whatever earlier picks left in them.
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                        shortAddress = address;
                    }

                    // bottomSheetDialog must already exist here, or this call throws.
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }

                    // Recent picks are kept in the session. A pick is skipped when a saved entry
                    // has the same address or the same city, ignoring case. Every saved entry
                    // needs a non-null address for this test.
                    ArrayList<ModelOfLocation> locationlist = new ArrayList<>();
                    locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        Boolean exist26 = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if (locationlist.get(sll).getAddress().equalsIgnoreCase(shortAddress)
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                exist26 = true;
                            }
                        }
                        if (!exist26) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            String cit = city;
                            // A city of 26 or more characters is cut to its first 22 and given
                            // "...", so a 30-character name is stored as 25 characters. This
                            // rewrites the city field itself, so the chip and listCity entry below
                            // get the shortened name, or "No City".
                            if (cit != null && cit.length() >= 26) {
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
                        String cit = city;
                        if (cit != null && cit.length() >= 26) {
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

                    // A chip is added only when this city is not already in listCity. The match is
                    // exact and case-sensitive. With no city name, shortAddress is stored as the
                    // city, but the chip still shows the city text.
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

                    // The adapter is rebuilt over listCity before the search section is saved.
                    temp = 1;
                    addressAdapter = new AddressAdapter(this, listCity);
                    callSaveContactListApi("RECHERCHE", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", status.getStatusMessage());
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
            // The contact is reloaded whatever the result code is.
            case 181:
                callContactListApi();
                break;
            // Camera capture into captureMediaFile. Any failure, such as a cancelled capture, is
            // logged and the crop is not started.
            case 1001:
                try {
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

            // Gallery pick. When the pick is cancelled, the intent can be null, and the exception
            // is caught and logged.
            case 1002:
                try {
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

            // Crop result from UCrop, whose request code is 69. This runs whatever the result code
            // is. uriList must already hold an entry at index photoType, because set() replaces
            // that slot and never grows the list.
            case 69:
                Uri resultUri = UCrop.getOutput(intent);
                ContactGallerModel model = new ContactGallerModel();
                model.setPostion(photoType);
                model.setImageName(resultUri);
                uriList.set(photoType, model);
                captureMediaFile_gallery = resultUri;
                imageAdapter.notifyDataSetChanged();
                callSaveContactListApi("GALLERY", true);
                break;
            // Place picked for the contact's information city. The duplicate test and the city
            // shortening below use city and shortAddress from the other pickers, while the saved
            // entry takes city3, shortAddress3 and country3.
            case 115:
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
                    if (addresses != null && addresses.size() > 0) {
                        city3 = addresses.get(0).getLocality();
                        country3 = addresses.get(0).getCountryName();
                        shortAddress3 = address;
                        System.out.println(addresses.get(0).getLocality());
                        System.out.println(addresses.get(0).getCountryName());
                    }
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    ArrayList<ModelOfLocation> locationlist = new ArrayList<>();
                    locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        Boolean exist26 = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if (locationlist.get(sll).getAddress().equalsIgnoreCase(shortAddress)
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                exist26 = true;
                            }
                        }
                        if (!exist26) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            String cit = city;
                            if (cit != null && cit.length() >= 26) {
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
                        String cit = city;
                        if (cit != null && cit.length() >= 26) {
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
                    // If geocoding failed or found nothing, shortAddress3 still holds the value
                    // from an earlier pick, or null if there was none.
                    binding.editTextInfCity.setText(shortAddress3);
                    callSaveContactListApi("INFORMATIONS", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", status.getStatusMessage());
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
            // Place picked for the estimation. This follows the search-location flow, but the
            // field shows the place's own address, not the geocoded one.
            case 109:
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
                    if (addresses != null && addresses.size() > 0) {
                        city = addresses.get(0).getLocality();
                        country = addresses.get(0).getCountryName();
                        shortAddress = address;
                        System.out.println(addresses.get(0).getLocality());
                        System.out.println(addresses.get(0).getCountryName());
                    }

                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }

                    ArrayList<ModelOfLocation> locationlist = new ArrayList<>();
                    locationlist = SessionManager.getArraylistData(this);
                    if (locationlist != null && locationlist.size() > 0) {
                        Boolean exist26 = false;
                        for (int sll = 0; sll < locationlist.size(); sll++) {
                            if (locationlist.get(sll).getAddress().equalsIgnoreCase(shortAddress)
                                    || (locationlist.get(sll).getCity() != null
                                    && locationlist.get(sll).getCity().equalsIgnoreCase(city))) {
                                exist26 = true;
                            }
                        }
                        if (!exist26) {
                            ModelOfLocation modelOfLocation = new ModelOfLocation();
                            String cit = city;
                            if (cit != null && cit.length() >= 26) {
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
                        String cit = city;
                        if (cit != null && cit.length() >= 26) {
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
                    binding.editTextEstCity.setText(address);
                    callSaveContactListApi("ESTIMATION", true);
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(intent);
                    Log.i("PlaceAutocomplete", status.getStatusMessage());
                    Log.i("PlaceAutocomplete", status.getStatusCode() + "");
                }
                break;
        }

        // Spouse picked from the list. This is checked outside the switch, so the returned intent
        // and its "NAME" extra must not be null. A name of one character or less leaves the screen
        // unchanged.
        if (requestCode == 5) {
            if (intent.getStringExtra("NAME").length() > 1) {

                binding.rltvSpouse.setVisibility(View.VISIBLE);
                binding.textaddFromList.setVisibility(View.GONE);
                binding.lnyrManual.setVisibility(View.GONE);
                binding.lnyrOr.setVisibility(View.GONE);
                // API 24 and later take the separator flag. Older versions only have the
                // one-argument overload.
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
     * Each call adds a new image titled "Title" to the shared media store and returns its content
     * URI.
     */
    public Uri getImageUri(Bitmap inImage) {
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Camera and storage permissions are all needed before the image chooser opens with request
     * code 200.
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
     * Opens this app's system settings page. Request code 101 has no case in onActivityResult, so
     * returning from settings does nothing.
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
     * menu must be set and must contain id, or this throws.
     */
    private void hideOption(int id) {
        MenuItem item = menu.findItem(id);
        item.setVisible(false);
    }

    /**
     * menu must be set and must contain id, or this throws.
     */
    private void showOption(int id) {
        MenuItem item = menu.findItem(id);
        item.setVisible(true);
    }
}
