package com.lorvera.contactimmo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.apiPresenter.DeleteLogoutPresenter;
import com.lorvera.contactimmo.home.SearchActivity;
import com.lorvera.contactimmo.interfaces.IDeleteLogoutView;
import com.lorvera.contactimmo.intro.SignUpActivity;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the app's screens: progress dialog, camera and gallery picks (results arrive in
 * onActivityResult with request codes 1001 and 1002), sign-out and the launcher shortcut.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_GALLERY = 1002;

    /**
     * The photo being taken (set by openCamera before the camera starts) or, once the subclass has
     * read the result, the picked image.
     */
    public Uri captureMediaFile;
    private Dialog progressDialog;
    private SharedPreferences.OnSharedPreferenceChangeListener userListener;

    /**
     * The session is already cleared when the sign-out call replies, so the reply is not read.
     */
    private final IDeleteLogoutView signOutView = new IDeleteLogoutView() {
        @Override
        public void onLogoutDeleteSuccess(ResponseOauthLogin responseOauthLogin, boolean logout) { }

        @Override
        public void onRatingSuccess(ResponseDefault responceDefault) { }

        @Override
        public void onSendMailSuccess(ResponseDefault responseDefault) { }

        @Override
        public void enableLoadingBar(boolean enabled, String msg) { }

        @Override
        public void onError(String s) { }

        @Override
        public void onErrorToast(String s) { }

        @Override
        public void dialogAccountDeactivate(String message) { }

        @Override
        public Context getContext() {
            return BaseActivity.this;
        }
    };

    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the non-cancelable progress dialog with the message, or updates the message when it is
     * already showing.
     */
    public void loadProgressBar(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.progres_bar_all);
        }
        ((TextView) progressDialog.findViewById(R.id.textMessage)).setText(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The camera writes the photo to a cache file shared through the app's FileProvider;
     * captureMediaFile holds its Uri when the result (1001) arrives.
     */
    public void openCamera() {
        File photoFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        captureMediaFile = FileProvider.getUriForFile(this, "com.lorvera.contactimmo.provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * The picked image is the data Uri of the result (1002).
     */
    public void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_GALLERY);
    }

    public void hideKeyboard(Activity activity) {
        Utility.hideSoftKeyboard(activity);
    }

    public boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Error text from a presenter; null shows nothing.
     */
    public void onError(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called once the user's profile is stored: from then on this screen closes when the stored
     * user is removed, i.e. when the session ends elsewhere.
     */
    public void setUpUserListener() {
        if (userListener == null) {
            userListener = (sharedPreferences, key) -> {
                if (SessionManager.getUserInfo(this) == null) {
                    finish();
                }
            };
            SessionManager.getSharedPref(this).registerOnSharedPreferenceChangeListener(userListener);
        }
    }

    /**
     * Ends the session: sends logout (true) or deleteaccount (false) with the stored token, clears
     * the stored session (the device's push token is kept) and opens sign-up as a new task.
     */
    public void UserLogoutDeleteAccount(boolean logout) {
        ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
        if (tokenDetail != null) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            DeleteLogoutPresenter deleteLogoutPresenter = new DeleteLogoutPresenter();
            deleteLogoutPresenter.setView(signOutView);
            if (logout) {
                deleteLogoutPresenter.logout(getApplicationContext(), params, headers);
            } else {
                deleteLogoutPresenter.deleteAccount(getApplicationContext(), params, headers);
            }
        }

        String deviceToken = SessionManager.getDeviceToken(this);
        SessionManager.clearAll(this);
        SessionManager.setDeviceToken(this, deviceToken);

        Intent intent = new Intent(this, SignUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Publishes the "Rechercher…" launcher shortcut. No "add contact" shortcut: it would open
     * AddContactActivity without the subscription check MainActivity makes.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public void createShorcut() {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra("main_page", "0");
        intent.setAction(Intent.ACTION_VIEW);

        ShortcutInfo shortcut = new ShortcutInfo.Builder(this, "shortcut1")
                .setIntent(intent)
                .setShortLabel("Rechercher…")
                .setDisabledMessage("Login to open this")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_search_d3))
                .build();
        getSystemService(ShortcutManager.class).setDynamicShortcuts(Collections.singletonList(shortcut));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && captureMediaFile == null) {
            captureMediaFile = savedInstanceState.getParcelable("captureMediaFile");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureMediaFile != null) {
            outState.putParcelable("captureMediaFile", captureMediaFile);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userListener != null) {
            SessionManager.getSharedPref(this).unregisterOnSharedPreferenceChangeListener(userListener);
        }
    }
}
