/*
 * Inflates the activity_sign_up layout, asks for location and contacts permissions, and stores the
 * latest latitude and longitude from a GPSTracker in shared preferences under "last_lat" and
 * "last_lng". Coordinates are written at creation when all three permissions are already held,
 * after the permission dialog when location is granted, and on each onUserLocationChanged
 * callback. Each resume fetches settings URLs for the default language through AllUrlPresenter,
 * and onAllUrlSucess saves them via SessionManager. The terms and policy links read those saved
 * settings to open WebViewActivity, and the continue button opens Tel1Activity.
 */
package com.lorvera.contactimmo.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.AllUrlPresenter;
import com.lorvera.contactimmo.apiPresenter.LocationUpdatePresenter;
import com.lorvera.contactimmo.databinding.ActivitySignUpBinding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.GPSTracker;
import com.lorvera.contactimmo.home.WebViewActivity;
import com.lorvera.contactimmo.interfaces.AllUrlView;
import com.lorvera.contactimmo.interfaces.ILocationUpdateView;
import com.lorvera.contactimmo.models.AllurlPojo;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.google.android.gms.location.LocationListener;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignUpActivity extends BaseActivity implements View.OnClickListener, AllUrlView, LocationListener, GPSTracker.GPSTrackerInterface,
        ILocationUpdateView {

    /**
     * Request code sent with the three-permission request and matched by the switch in
     * onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 7;
    private AllUrlPresenter allUrlPresenter;

    private LocationUpdatePresenter locationUpdatePresenter;

    private String API_AFTER_REFRESH_TOKEN = "";

    /**
     * Most recent fix, null until the tracker has been read once.
     */
    private Location mLastLocation = null;

    /**
     * Created lazily in onCreate or in the permission result, so it stays null while location was
     * never granted; onDestroy checks for that.
     */
    private GPSTracker gps;

    /**
     * Assigned in onCreate before the click listeners are set, so every listener sees it set.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignUpBinding binding = DataBindingUtil.setContentView(SignUpActivity.this, R.layout.activity_sign_up);

        allUrlPresenter = new AllUrlPresenter();
        // The view is attached here, before onResume calls StatusCheck, so the presenter always
        // has a view to report to.
        allUrlPresenter.setView(this);

        // All three permissions must be granted; if any one is missing, all three are requested
        // together.
        if (CheckingPermissionIsEnabledOrNot()){
            if (gps == null) {
                gps = new GPSTracker(SignUpActivity.this, this);
            }

            // Reads the fix first; coordinates are stored only when the tracker reports that
            // location can be obtained.
            mLastLocation = gps.getLocation();

            // check if GPS enabled
            if (gps.canGetLocation()) {

                // Values are saved as strings built by concatenation, so a latitude of 48.85 is
                // stored as "48.85"; apply() writes asynchronously.
                SessionManager.getSharedPref(SignUpActivity.this).edit()
                        .putString("last_lat", "" + mLastLocation.getLatitude())
                        .putString("last_lng", "" + mLastLocation.getLongitude())
                        .apply();
            } else {
                // Without a usable provider the tracker's settings alert is shown instead of
                // storing anything.
                gps.showSettingsAlert();
            }
        } else {
            RequestMultiplePermission();
        }

        context = SignUpActivity.this;

        binding.buttonContinue.setOnClickListener(v -> startActivity(new Intent(context, Tel1Activity.class)));

        // The URL is looked up when the link is clicked, so it reflects the settings most recently
        // saved by onAllUrlSucess.
        binding.textViewTerms.setOnClickListener(v -> startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("webview_title", "Conditions Générales d’Utilisation")
                .putExtra("webview_url", ""+ SessionManager.getSettingData(SignUpActivity.this).getTermsCondition())
        ));

        binding.textViewPolicy.setOnClickListener(v -> startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("webview_title", "Politique de confidentialité")
                .putExtra("webview_url", ""+ SessionManager.getSettingData(SignUpActivity.this).getConfidentiality())
        ));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The array order here fixes the grantResults indexes read in onRequestPermissionsResult: 0
     * location, 1 read contacts, 2 write contacts.
     */
    private void RequestMultiplePermission(){

        // Creating String Array with Permissions.
        ActivityCompat.requestPermissions(SignUpActivity.this, new String[]
                {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS

                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // An empty result array means the request was cancelled, so nothing is done.
                if (grantResults.length > 0) {
                    boolean LocationPermission = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean ReadContactsPermission = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean WriteContactsPermission = grantResults[2]
                            == PackageManager.PERMISSION_GRANTED;

                    // Only the location grant drives what follows; the same read-and-store steps
                    // as onCreate run here.
                    if (LocationPermission) {
                        if (gps == null) {
                            gps = new GPSTracker(SignUpActivity.this, this);
                        }

                        mLastLocation = gps.getLocation();

                        // check if GPS enabled
                        if (gps.canGetLocation()) {

                            SessionManager.getSharedPref(SignUpActivity.this).edit()
                                    .putString("last_lat", "" + mLastLocation.getLatitude())
                                    .putString("last_lng", "" + mLastLocation.getLongitude())
                                    .apply();
                        } else {
                            gps.showSettingsAlert();
                        }
                    }

                }
                break;
        }
    }

    /**
     * Returns true only when coarse location, read contacts and write contacts are all granted.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {
        int LocatiionPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int ReadContactPermission =ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) ;
        int WriteContactsPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);

        return LocatiionPermission == PackageManager.PERMISSION_GRANTED &&
                ReadContactPermission == PackageManager.PERMISSION_GRANTED
                && WriteContactsPermission == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the settings URLs are
        // refreshed each time the screen returns.
        StatusCheck();
    }

    @Override
    protected void onDestroy() {
        // The location updates started in onCreate or on the permission grant end with the screen.
        if (gps != null) {
            gps.stopUsingGPS();
        }
        super.onDestroy();
    }

    private void StatusCheck() {
        HashMap<String, RequestBody> params = new HashMap<>();
        // The language code is sent as a single multipart part named "lc".
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        allUrlPresenter.allUrlList(SignUpActivity.this, params);
    }

    private boolean checkLocationPermission(){
        if (ContextCompat.checkSelfPermission(SignUpActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions(SignUpActivity.this, new String[] {  Manifest.permission.ACCESS_COARSE_LOCATION  },1004);

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Tracker callback for new fixes; it replaces mLastLocation and refreshes the stored
     * coordinates.
     */
    @Override
    public void onUserLocationChanged(Location location) {
        mLastLocation = location;

        if (gps.canGetLocation()) {

            SessionManager.getSharedPref(SignUpActivity.this).edit()
                    .putString("last_lat", "" + mLastLocation.getLatitude())
                    .putString("last_lng", "" + mLastLocation.getLongitude())
                    .apply();

        } else {
            gps.showSettingsAlert();
        }
    }

    @Override
    public void onAllUrlSucess(AllurlPojo allurlPojo) {
        // A null response is ignored, so settings saved earlier stay in place.
        if(allurlPojo != null){
            SessionManager.saveSettingData(SignUpActivity.this, allurlPojo);
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String tag) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onLocUpdateSuccess(ResponseOauthLogin login) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
