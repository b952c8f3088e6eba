/*
 * Collects the remaining sign-up details, registers the account, then signs it in and loads its
 * profile before moving on to the contacts-permission screen. The phone number, country code and
 * Firebase uid arrive as intent extras from the previous step. The form values are copied into
 * fields by validation so that later callbacks can reuse them. Control moves through presenter
 * callbacks: a successful registration starts the login call, a token response is stored and
 * followed by a profile request, and an empty profile response triggers one token refresh that
 * loops back into the profile request.
 */
package com.lorvera.contactimmo.intro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.apiPresenter.SignUpPresenter;
import com.lorvera.contactimmo.apiPresenter.SocialLoginPresenter;
import com.lorvera.contactimmo.databinding.ActivityAccountInfoBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.interfaces.ISignUpView;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for four presenters. Several interface callbacks are left empty because this
 * screen acts only on the registration, token and profile results.
 */
public class AccountInfoActivity extends BaseActivity implements View.OnClickListener, ISignUpView, IOauthView, IProfileView {

    private ActivityAccountInfoBinding binding;
    private Context context;
    private AlertDialog alertBackhome;
    /**
     * The form fields are filled by validation just before registering. udid holds the Firebase
     * uid extra and is sent in both the register and the login forms.
     */
    private String email = "", accType = "", name = "", fname = "", company = "", udid;
    private String fromActivity = null, countryCode, phoneNumber;
    /**
     * Records which request is being retried after a token refresh. It is set to USER_PROFILE on
     * the first empty profile response, so a second empty response stops instead of refreshing
     * again.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private SignUpPresenter signUpPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private SocialLoginPresenter socialLoginPresenter;
    private ProfilePresenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        signUpPresenter = new SignUpPresenter();
        signUpPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        socialLoginPresenter = new SocialLoginPresenter();
        socialLoginPresenter.setView(this);
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        binding.buttonFinish.setOnClickListener(this);
        // Each extra is read only if present. A missing one leaves its field null, and these
        // fields are later sent as they are in the register and login requests.
        if (getIntent().hasExtra("From"))
            fromActivity = getIntent().getStringExtra("From");

        if (getIntent().hasExtra("country_code"))
            countryCode = getIntent().getStringExtra("country_code");
        if (getIntent().hasExtra("phone_number"))
            phoneNumber = getIntent().getStringExtra("phone_number");
        if (getIntent().hasExtra("firebase_user"))
            udid = getIntent().getStringExtra("firebase_user");
        context = this;
        // requireNonNull makes a missing action bar fail here, at creation, rather than at the
        // setTitle call on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The account type is picked from a list rather than typed. The chosen label is later
        // mapped to role_id by the exact strings Mandadaire and Agence immo, so renaming an entry
        // here needs the same change in callLoginApi and callRegisterApi.
        binding.textViewAccType.setOnClickListener(v -> {
            Utils.hideKeyboard((Activity) context, binding.view);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Type de compte");
            final String[] types = {"Mandadaire", "Agence immo"};
            builder.setItems(types, (dialog, which) -> binding.textViewAccType.setText(types[which]));
            AlertDialog alert11 = builder.create();
            alert11.show();
        });
        binding.constraintLayout.setOnClickListener(v -> Utils.hideKeyboard((Activity) context, binding.view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow does not simply go back; it asks the user to confirm abandoning the
        // registration.
        switch (item.getItemId()) {
            case android.R.id.home:
                dialogbackhome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonFinish:
                validation();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, focusing that field and showing a
     * red alert. Only when every check passes is the registration request sent. Values are trimmed
     * first, so a field holding only spaces counts as empty.
     */
    private void validation() {
        accType = Objects.requireNonNull(binding.textViewAccType.getText()).toString().trim();
        name = Objects.requireNonNull(binding.textViewName.getText()).toString().trim();
        fname = Objects.requireNonNull(binding.editTextFirstName.getText()).toString().trim();
        company = Objects.requireNonNull(binding.editTextCompany.getText()).toString().trim();
        email = Objects.requireNonNull(binding.editTextEmail.getText()).toString().trim();
        if (TextUtils.isEmpty(accType)) {
            binding.textViewAccType.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_companytype))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(name)) {
            binding.textViewName.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_last_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(fname)) {
            binding.editTextFirstName.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_first_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(company)) {
            binding.editTextCompany.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_company_name))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (TextUtils.isEmpty(email)) {
            binding.editTextEmail.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_email))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else if (!Utility.validateEmail(email)) {
            binding.editTextEmail.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_invalid_email))
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
        } else {
            Utils.hideKeyboard((Activity) context, binding.view);
            callRegisterApi();
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        // Shows or hides the inherited progress overlay as the presenters start and finish their
        // requests.
        if (enable)
            loadProgressBar(context, msg);
        else
            dismissProgressBar();
    }

    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onError(String msg) {
        Alerter.create(this).setText(msg).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).show();
    }

    /**
     * A successful registration leads straight into sign-in; the response body itself is not used.
     */
    @Override
    public void onSuccess(ResponseDefault responseDefault) {
        callLoginApi();
    }

    /**
     * Builds the multipart sign-in form from the uid, the device token, the Android id and the
     * same role mapping as registration, then sends it through the social-login presenter. Without
     * a connection only the network alert is shown and the flow stops here.
     */
    private void callLoginApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            // The new account signs in by the Firebase uid it was registered with, as Tel2 does.
            params.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), udid));
            params.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "DeviceId"));
            params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_ID"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            // Mandadaire gives role_id 1, Agence immo gives 2, and an empty type also gives 1. Any
            // other label adds no role_id at all.
            if (accType.equalsIgnoreCase("Mandadaire")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            } else if (accType.equalsIgnoreCase("Agence immo")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            } else if (accType.equalsIgnoreCase("")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            }
            socialLoginPresenter.socialLoginCheck(this, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onSocialLoginRegister(String api) {

    }

    /**
     * A non-null response here leads to the register call, using the values validation has already
     * stored.
     */
    @Override
    public void onChkMailSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            callRegisterApi();
        }
    }

    /**
     * Sends the registration form built from the validated fields and the intent extras. Its role
     * mapping repeats the one in callLoginApi, and the two must stay in step.
     */
    private void callRegisterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            if (accType.equalsIgnoreCase("Mandadaire")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            } else if (accType.equalsIgnoreCase("Agence immo")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            } else if (accType.equalsIgnoreCase("")) {
                params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            }
            params.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), fname));
            params.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), name));
            params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            params.put("company_name", RequestBody.create(MediaType.parse("multipart/form-data"), company));
            params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            params.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
            params.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), udid));
            signUpPresenter.register(this, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The token is saved before the profile request because getUserProfile reads it back from
        // SessionManager rather than taking it as an argument. The same path runs again after a
        // token refresh.
        if (responseOauthLogin != null) {
            SessionManager.saveTokenDetail(this, responseOauthLogin);
            getUserProfile();
        }
    }

    private void getUserProfile() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            // Unlike the register and login calls, this path shows no network alert when offline;
            // it simply returns without sending anything.
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                // The header value is the token type and the access token joined by one space; for
                // example, a type of Bearer gives "Bearer " followed by the token.
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                profilePresenter.viewUserProfile(this, params, headers, "");
            }
        }
    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onContactEnquery(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {
        // A null profile is handled as an expired token. The first time, the flag is set and a
        // refresh is requested; the new token returns through onOauthSuccess, which calls
        // getUserProfile again. If that second attempt also yields null, the flag already reads
        // USER_PROFILE and the method returns, so at most one refresh is tried.
        if (responseUserInfo == null) {
            if (API_AFTER_REFRESH_TOKEN.equals("USER_PROFILE"))
                return;
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
            callRefreshToken();
        } else {
            SessionManager.saveUserInfo(this, responseUserInfo.getUserInfo());
            SessionManager.saveUserInfo(this, SessionManager.getUserInfo(this));
            // finishAffinity removes this screen and the earlier sign-up screens from the task, so
            // Back from the contacts step cannot return to registration.
            startActivity(new Intent(context, AllowContactsActivity.class));
            finishAffinity();
            setUpUserListener();
        }
    }

    @Override
    public void onUpdateSetting(ResponseDefault responseDefault) {

    }

    @Override
    public void dialogAccountDeactivate(String status) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /*refresh token*/
    private void callRefreshToken() {
        // Sends the stored refresh token, with the current access token as the Authorization
        // header, to the OAuth presenter. The new token comes back through onOauthSuccess, which
        // stores it and repeats the profile request. When offline, nothing is sent and no alert
        // appears.
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headers, "");
        }
    }

    /**
     * Asks the user to confirm abandoning the registration. The positive choice restarts sign-up,
     * and the negative one only closes the dialog.
     */
    private void dialogbackhome() {
        alertBackhome = new AlertDialog.Builder(context).create();
        alertBackhome.setTitle("Abandonner l'inscription");
        alertBackhome.setMessage("Êtes-vous certain de vouloir abandonner votre inscription ? Vous ne pourrez pas utiliser l'application.");
        alertBackhome.setButton(DialogInterface.BUTTON_POSITIVE, "Abandonner", (dialog, which) -> callhomeactivity());
        alertBackhome.setButton(DialogInterface.BUTTON_NEGATIVE, "Poursuivre l'inscription", (dialog, which) -> dialog.dismiss());
        alertBackhome.show();
        // The buttons are fetched after show() because an AlertDialog creates them only when it is
        // shown; before that, getButton returns null.
        Button buttonp = alertBackhome.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonn = alertBackhome.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The same layout params, with weight 10, are given to both buttons, so the two take equal
        // shares of the row.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonp.getLayoutParams();
        layoutParams.weight = 10;
        buttonp.setLayoutParams(layoutParams);
        buttonn.setLayoutParams(layoutParams);
        buttonp.setTextColor(Color.RED);
    }

    /**
     * Restarts at the sign-up screen and clears every activity of this task, so the partly filled
     * registration cannot be reached again with Back.
     */
    private void callhomeactivity() {
        startActivity(new Intent(this, SignUpActivity.class));
        finishAffinity();
    }
}
