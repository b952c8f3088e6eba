/*
 * Verifies a six-digit SMS code for a phone number with Firebase, then either logs the user in or
 * changes the number stored for their account. The verification id, resend token, country code and
 * number arrive as intent extras. The six digit fields share one watcher, onTextChanged, which
 * submits once all six are filled; the validate button runs the same check through
 * checkValidation. Both paths build a credential and call signInWithPhoneAuthCredential, where the
 * UPDATEPHONE extra picks the login API or the change-number API. Presenters answer through the
 * IOauthView and IUpdateTelephoneView methods, and API_AFTER_REFRESH_TOKEN records which step
 * should follow a token response.
 */
package com.lorvera.contactimmo.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.SocialLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.UpdateTelephoneNumber;
import com.lorvera.contactimmo.databinding.ActivityTel2Binding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IUpdateTelephoneView;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Tel2Activity extends BaseActivity implements View.OnClickListener, TextWatcher, IOauthView, IUpdateTelephoneView {

    //ViewBinding
    private ActivityTel2Binding binding;

    //firebase
    private FirebaseAuth mAuth;
    /**
     * Set only after a successful Firebase sign-in; every API builder below reads its uid, so they
     * must run after signInWithPhoneAuthCredential succeeds.
     */
    private FirebaseUser user;

    /**
     * Used only by resendVerificationCode; its onCodeSent replaces verificationId, so a code typed
     * after a resend is checked against the newest verification.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private String verificationId, otp1, otp2, otp3, otp4, otp5, otp6, otpCode, countryCode, phoneNumber, AddPhoneNumber;
    /**
     * Resend token taken from the intent and passed to verifyPhoneNumber so the provider can force
     * a new SMS.
     */
    private PhoneAuthProvider.ForceResendingToken token;
    private OauthLoginPresenter oauthLoginPresenter;
    private SocialLoginPresenter socialLoginPresenter;
    private UpdateTelephoneNumber updateTelephoneNumber;

    /**
     * Defaults to empty so the equalsIgnoreCase call in signInWithPhoneAuthCredential has a string
     * to work on when the extra is absent; the value "100" selects the change-number path,
     * anything else selects login.
     */
    String UPDATEPHONE = "" ;
    private String fromActivity = null ;

    //Api use after refresh token use
    private String API_AFTER_REFRESH_TOKEN = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the field, text or listener setup below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tel2);

        if (getIntent().hasExtra("UPDATEPHONE")){
            UPDATEPHONE = getIntent().getStringExtra("UPDATEPHONE") ;
         }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

         // Each presenter gets this activity as its view so its results come back to the interface
         // methods further down.
         updateTelephoneNumber = new UpdateTelephoneNumber();
         updateTelephoneNumber.setView(this);
         oauthLoginPresenter = new OauthLoginPresenter();
         oauthLoginPresenter.setView(this);
         socialLoginPresenter = new SocialLoginPresenter();
         socialLoginPresenter.setView(this);

        if (getIntent().hasExtra("From")) {
            fromActivity = getIntent().getStringExtra("From");
        }

        if (getIntent().hasExtra("verification_id")) {
            verificationId = getIntent().getStringExtra("verification_id");
        }

        if (getIntent().hasExtra("resend_token")) {
            token = getIntent().getParcelableExtra("resend_token");
        }

        if (getIntent().hasExtra("country_code")) {
            countryCode = getIntent().getStringExtra("country_code");
        }

        if (getIntent().hasExtra("phone_number")) {
            phoneNumber = getIntent().getStringExtra("phone_number");
        }

        // Country code and number come from the extras read just above, so those reads must stay
        // before this line.
        binding.textView.setText("Nous avons envoy\u00e9\nun code au " + countryCode + " " + phoneNumber + " " + getString(R.string.n_nentrez_le_code_re_u_par_sms_npour_v_rifier_votre_compte));
        // Focus starts on the first digit so onTextChanged, which works from the focused view,
        // moves forward from the first box.
        binding.textViewOtp1.requestFocus();


        binding.buttonValidate.setOnClickListener(this);

        mAuth = FirebaseAuth.getInstance();//Firebase Init

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Automatic verification path: the credential arrives without the user typing a
                // code, so sign-in happens directly.
                dismissProgressBar();
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dismissProgressBar();
                // Only invalid-credential and too-many-requests failures show an alert; any other
                // exception just closes the progress bar.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Alerter.create(Tel2Activity.this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(Objects.requireNonNull(e.getMessage())).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Alerter.create(Tel2Activity.this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(Objects.requireNonNull(e.getMessage())).show();
                }
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                dismissProgressBar();
                // Later calls to PhoneAuthProvider.getCredential use this id instead of the one
                // from the intent.
                verificationId = s;
            }
        };

        // One watcher serves all six fields; onTextChanged ignores its arguments and re-reads
        // every field, so it does not need to know which one fired.
        binding.textViewOtp1.addTextChangedListener(this);
        binding.textViewOtp2.addTextChangedListener(this);
        binding.textViewOtp3.addTextChangedListener(this);
        binding.textViewOtp4.addTextChangedListener(this);
        binding.textViewOtp5.addTextChangedListener(this);
        binding.textViewOtp6.addTextChangedListener(this);

        binding.textViewCodeNotReceive.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed so it returns the same cancelled result
        // as the back key.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.buttonValidate:
                checkValidation();
                break;

            case R.id.textViewCodeNotReceive:
                // The progress bar shown here is closed by whichever verification callback fires.
                loadProgressBar(this,getString(R.string.msg_please_wait));
                resendVerificationCode();
                break;
        }
    }

//regenerate otp code
    private void resendVerificationCode() {
        // Full number is the concatenation of both extras, e.g. "+1" and "5550100" give
        // "+15550100"; the 60-second timeout bounds automatic detection and the activity argument
        // ties the callbacks to this screen.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(countryCode.concat(phoneNumber), 60, TimeUnit.SECONDS, this, mCallbacks, token);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The caller gets RESULT_CANCELED when the user leaves this way, as opposed to RESULT_OK
        // from onUpdateTelephoneSuccess.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void checkValidation() {
        otp1 = Objects.requireNonNull(binding.textViewOtp1.getText()).toString();
        otp2 = Objects.requireNonNull(binding.textViewOtp2.getText()).toString();
        otp3 = Objects.requireNonNull(binding.textViewOtp3.getText()).toString();
        otp4 = Objects.requireNonNull(binding.textViewOtp4.getText()).toString();
        otp5 = Objects.requireNonNull(binding.textViewOtp5.getText()).toString();
        otp6 = Objects.requireNonNull(binding.textViewOtp6.getText()).toString();
        // Digits join in field order, e.g. "1","2","3","4","5","6" gives "123456".
        otpCode = otp1.concat(otp2).concat(otp3).concat(otp4).concat(otp5).concat(otp6);

        // Fields are checked in order and the first empty one raises a single alert with the same
        // message; sign-in happens only when none is empty.
        if (otp1.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();
        } else if (otp2.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();

        } else if (otp3.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();

        } else if (otp4.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();

        } else if (otp5.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();

        } else if (otp6.isEmpty()) {
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_error_empty_otp).show();

        } else {
            // Pairs the typed code with the verification id from the intent or, after a resend,
            // from onCodeSent.
            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(verificationId, otpCode);
            loadProgressBar(this,getString(R.string.msg_please_wait));
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Registering with the activity scopes the listener to it, so the result handling runs on
        // this screen's lifecycle.
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            // Dismissed first so the bar closes on both success and failure.
            dismissProgressBar();
            if (task.isSuccessful()) {
                user = Objects.requireNonNull(task.getResult()).getUser();
                // "100" means the user is changing an existing number; any other value runs the
                // login API.
                if (!UPDATEPHONE.equalsIgnoreCase("100")) {
                    callLoginApi(); //social login api call
                }else {
                    callChangePhoneNumberApi();
                }
            } else {
                // A wrong or expired code gets its own message; other failures show theirs.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(R.string.text_invalid_code).show();
                } else if (task.getException() != null && task.getException().getMessage() != null) {
                    Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red)).setText(task.getException().getMessage()).show();
                }
            }
        });
    }

    private void callLoginApi() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // Multipart form fields; dudid carries the Firebase uid of the just-verified user.
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), user.getUid()));
            map.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "DeviceId"));
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(this)));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));

            // onOauthSuccess reads this flag and, under LOGIN, opens MainActivity and clears the
            // task.
            API_AFTER_REFRESH_TOKEN = "LOGIN";
            socialLoginPresenter.socialLoginCheck(this, map);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callAddPhoneNumber() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // Stored session tokens form the Authorization header as token type, a space, then
            // access token, e.g. "Bearer abc".
            ResponseOauthLogin token = SessionManager.getTokenDetail(getApplicationContext());

            HashMap<String, String> hashMap = new HashMap<>();
            HashMap<String, RequestBody> stringHashMap = new HashMap<>();
            stringHashMap.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), user.getUid()));
            stringHashMap.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
            stringHashMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            // Unlike callChangePhoneNumberApi, this request sends the number under "mobile" and
            // adds a "type" part.
            stringHashMap.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "addPhoneNumber"));
            stringHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

            hashMap.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

            // Labels which kind of telephone request went out last.
            AddPhoneNumber = "AddPhoneNumber";
            updateTelephoneNumber.updateTelephoneNumber(this, stringHashMap, hashMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callChangePhoneNumberApi() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            // Reads the token from the session each call, so a retry after refresh picks up the
            // newly saved access token.
            ResponseOauthLogin token = SessionManager.getTokenDetail(getApplicationContext());

            HashMap<String, String> hashMap = new HashMap<>();
            HashMap<String, RequestBody> stringHashMap = new HashMap<>();
            stringHashMap.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), user.getUid()));
            stringHashMap.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
            // The change request sends the number under "phone".
            stringHashMap.put("phone", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            stringHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

            hashMap.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

                AddPhoneNumber = "UpdatePhoneNumber";
                updateTelephoneNumber.updateTelephoneNumber(this, stringHashMap, hashMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The focused view is the box that just changed; the cast assumes focus is on a TextView.
        TextView textView = (TextView) getCurrentFocus();
        otp1 = Objects.requireNonNull(binding.textViewOtp1.getText()).toString();
        otp2 = Objects.requireNonNull(binding.textViewOtp2.getText()).toString();
        otp3 = Objects.requireNonNull(binding.textViewOtp3.getText()).toString();
        otp4 = Objects.requireNonNull(binding.textViewOtp4.getText()).toString();
        otp5 = Objects.requireNonNull(binding.textViewOtp5.getText()).toString();
        otp6 = Objects.requireNonNull(binding.textViewOtp6.getText()).toString();
        otpCode = otp1.concat(otp2).concat(otp3).concat(otp4).concat(otp5).concat(otp6);

        // Typing the last missing digit makes the joined code six characters long, e.g. "123456",
        // which submits without pressing validate.
        if (otpCode.length() == 6) {
            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(verificationId, otpCode);
            loadProgressBar(this,getString(R.string.msg_please_wait));
            signInWithPhoneAuthCredential(phoneAuthCredential);

        }else if (textView != null && textView.length() > 0) {
            View nextEt = textView.focusSearch(View.FOCUS_RIGHT);
            if (nextEt != null)
                nextEt.requestFocus();

        } else if (textView != null && textView.length() == 0) {
            View nextEt = textView.focusSearch(View.FOCUS_LEFT);
            if (nextEt != null)
                nextEt.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    //oauthLogin api success
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // Tokens are saved before the follow-up so callChangePhoneNumberApi reads the new access
        // token from the session.
        SessionManager.saveTokenDetail(this, response);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "LOGIN":
                API_AFTER_REFRESH_TOKEN = "";
                // Shortcut creation is limited to API level 25 and above, where app shortcuts
                // exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) { createShorcut(); }
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // finishAffinity closes this screen and the ones beneath it in the task, so back
                // from the main screen does not return to verification.
                finishAffinity();
                break;
            case "CHECK_MOBILE_NUMBER":
                API_AFTER_REFRESH_TOKEN = "";
                // Retries the change-number request that came back null, now with the refreshed
                // token.
                callChangePhoneNumberApi();
                break;
        }
    }
    //socialLoginRegistration api success
    @Override
    public void onSocialLoginRegister(String id) {

        // A newly registered account marks the home tutorial and first-run screens as shown, then
        // continues to the account info screen with the uid and number; this activity stays open.
        SessionManager.setHomeTutorialShown(this,true);
        SessionManager.setHomeFirstShown(this,true);

        Intent intent = new Intent(this, AccountInfoActivity.class);
        intent.putExtra("firebase_user", user.getUid());
        intent.putExtra("country_code", countryCode);
        intent.putExtra("phone_number", phoneNumber);
        startActivity(intent);
    }

    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin response = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            // Refresh grant using the stored refresh token; the result arrives in onOauthSuccess,
            // which acts on API_AFTER_REFRESH_TOKEN.
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), response.getRefresh_token()));
            HashMap<String, String> header = new HashMap<>();
            // The header is built from the current stored token, before the refresh replaces it.
            header.put("Authorization", response.getToken_type() + " " + response.getAccess_token());

            oauthLoginPresenter.oauthLogin(this, map, header, "");
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void dialogAccountDeactivate(String id) {

    }

    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (isLoading) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }
    //Handling errors send from api
    @Override
    public void onError(String error) {
        // Expects a JSON body with optional title and message; missing keys become empty strings,
        // and text that is not JSON is only logged, with no alert.
        try {
            JSONObject object = new JSONObject(error);
            String title = object.has("title") ? object.getString("title") : "";
            String message = object.has("message") ? object.getString("message") : "";

            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setTitle(title)
                    .setText(message).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String error) {

    }

    //updatePhoneNumber api successs
    @Override
    public void onUpdateTelephoneSuccess(ResponseDefault user) {
        // A null response is handled by refreshing the token and, through CHECK_MOBILE_NUMBER in
        // onOauthSuccess, calling callChangePhoneNumberApi again.
        if(user == null) {
            API_AFTER_REFRESH_TOKEN = "CHECK_MOBILE_NUMBER";
            callRefreshToken();
        } else {

            // Success shows the server message, writes the new number and country code into the
            // cached user info so other screens read it, and returns RESULT_OK to the caller.
            Alerter.create(this).setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green)).setText(user.getMessage()).show();
            ModelUserInfo rd = SessionManager.getUserInfo(this);
            rd.setMobile(phoneNumber);
            rd.setCountryCode(countryCode);

            SessionManager.saveUserInfo(this,rd);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
