/*
 * Collects a country and phone number, verifies it by SMS through Firebase phone auth, then either
 * logs the user in with the backend or changes the stored number. The picker uses three parallel
 * lists, all indexed by selectedPosition. With no "From" extra, Continue starts Firebase
 * verification directly. With "From" equal to "TelephoneVerifyActivity", it first asks the backend
 * whether the number exists ("is_exist"), and a later sign-in sends the "update" call. A sent code
 * hands off to Tel2Activity. API_AFTER_REFRESH_TOKEN records which call to resume once an OAuth
 * response arrives.
 */
package com.lorvera.contactimmo.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.CountryCodeAdapter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.SocialLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.UpdateTelephoneNumber;
import com.lorvera.contactimmo.databinding.ActivityTel1Binding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IUpdateTelephoneView;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.static_method.EmojiByUnicode;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Tel1Activity extends BaseActivity implements View.OnClickListener, IOauthView,
        IUpdateTelephoneView {

    private ActivityTel1Binding binding;
    /**
     * countryList entries end in a parenthesised dial code, unicodeList holds matching two-letter
     * codes, and flagList is built from unicodeList in the same order, so one index must mean the
     * same country in all three.
     */
    private ArrayList<String> countryList, unicodeList, flagList;
    private PopupWindow popupWindowObj;
    /**
     * -1 means no country chosen yet; otherwise it is an index into all three lists and is used to
     * scroll the picker.
     */
    private int selectedPosition = -1;
    /**
     * countryCode first holds the label text ("flag code") and is then cut down to the code alone;
     * fromActivity stays null for the login flow; phoneUpdateType is "is_exist" or "update" for
     * the change-number API.
     */
    private String countryCode, phoneNumber, fromActivity = null, phoneUpdateType;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks
            mCallbacks;
    private Context context;
    private OauthLoginPresenter oauthLoginPresenter;
    private SocialLoginPresenter socialLoginPresenter;
    private UpdateTelephoneNumber updateTelephoneNumber;
    private FirebaseUser user;
    /**
     * Tag read by onOauthSuccess to decide what follows a token response: "LOGIN" opens the
     * contacts screen, "CHECK_MOBILE_NUMBER" retries the number-change call, and an empty tag only
     * saves the token.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Read from the launching intent and forwarded unchanged to Tel2Activity.
     */
    String UPDATEPHONE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_tel1);


        if (getIntent().hasExtra("UPDATEPHONE")){
            UPDATEPHONE = getIntent().getStringExtra("UPDATEPHONE");
        }


        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        updateTelephoneNumber = new UpdateTelephoneNumber();
        updateTelephoneNumber.setView(this);

        socialLoginPresenter = new SocialLoginPresenter();
        socialLoginPresenter.setView(this);

        binding.buttonContinue.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);

        EmojiByUnicode emojiByUnicode = new EmojiByUnicode(this);
        emojiByUnicode.getEmojiByUnicode(0x1F4F2);

        countryList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryCodes)));
        unicodeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryUniCodes)));
        flagList = new ArrayList<>();

        // Build flag emojis from the two-letter country codes (regional indicator symbols)
        for (int i = 0; i < unicodeList.size(); i++) {
            String s = unicodeList.get(i);
            // Worked example for "FR": 'F' is 0x46, and 0x46 - 0x41 = 5, so the first symbol is
            // 0x1F1E6 + 5 = 0x1F1EB. 'R' gives 0x1F1F7 the same way, and the two symbols together
            // render as one flag.
            int firstChar = Character.codePointAt(s, 0) - 0x41 + 0x1F1E6;
            int secondChar = Character.codePointAt(s, 1) - 0x41 + 0x1F1E6;
            String s1 = new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
            flagList.add(s1);
        }

        // This local shadows the countryCode field; it only holds the device locale's region and
        // is never used to send a request.
        String countryCode = null;

        if (fromActivity == null) {
            Locale v = getResources().getConfiguration().locale;
            countryCode = v.getCountry();
        }

        Log.e("locally", "" + countryCode);

        ModelUserInfo userInfo = SessionManager.getUserInfo(this);

        // A stored user's country wins: its code is matched against the "(code)" suffix of each
        // countryList entry. Without one, the locale region (e.g. "FR") is matched against
        // unicodeList.
        if (userInfo != null && userInfo.getCountryCode() != null) {
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).endsWith("(".concat(userInfo.getCountryCode()).concat(")"))) {
                    selectedPosition = i;
                    break;
                }
            }
        } else if (countryCode == null) {
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).endsWith("(".concat(userInfo.getCountryCode()).concat(")"))) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < unicodeList.size(); i++) {
                if (unicodeList.get(i).equals(countryCode)) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        // With no match the label is left as the layout set it. Worked example for an entry like
        // "Name (+33)": split on "(" gives "+33)", dropping the last char gives "+33", and the
        // label becomes the flag, a space and "+33".
        if (selectedPosition != -1) {
            String array[] = countryList.get(selectedPosition).split("\\(");
            String code = array[1].substring(0, array[1].length() - 1);
            binding.textView2.setText(flagList.get(selectedPosition).concat(" ").concat(code));
        }

        mAuth = FirebaseAuth.getInstance();

        if (getIntent().hasExtra("From")) {
            fromActivity = getIntent().getStringExtra("From");
            // Coming from another screen means editing an existing number, so the stored mobile is
            // prefilled.
            binding.editText.setText(userInfo.getMobile());
        }

        binding.editText.requestFocus();

        // Firebase reports through these callbacks after verifyPhoneNumber; each one dismisses the
        // progress bar that the caller opened.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                dismissProgressBar();
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {

                dismissProgressBar();
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Alerter.create(Tel1Activity.this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(R.string.text_error_incorrect_phone_number)
                            .show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Alerter.create(Tel1Activity.this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(Objects.requireNonNull(e.getMessage()))
                            .show();
                } else {
                    Alerter.create(Tel1Activity.this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(Objects.requireNonNull(e.getMessage()))
                            .show();
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {

                dismissProgressBar();
                Intent intent = new Intent(Tel1Activity.this, Tel2Activity.class);
                intent.putExtra("verification_id", verificationId);
                intent.putExtra("resend_token", token);
                // Qualified to reach the field, which by now holds the bare dial code, rather than
                // the onCreate local of the same name.
                intent.putExtra("country_code", Tel1Activity.this.countryCode);
                intent.putExtra("phone_number", phoneNumber);
                intent.putExtra("UPDATEPHONE", UPDATEPHONE);
                if (fromActivity != null) {
                    intent.putExtra("From", fromActivity);
                }
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        };
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buttonContinue:
                checkValidation();
                break;
            case R.id.textView2:
                // Keyboard is closed first so it does not cover the centred picker.
                hideKeyboard(this);
                showPopup(v);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void showPopup(View anchorView) {
        // A fresh popup is built on every tap; the field is assigned before any row can be tapped,
        // so the adapter callback can dismiss it.
        popupWindowObj = popupDisplayCategory();
        popupWindowObj.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    private PopupWindow popupDisplayCategory() {
        PopupWindow popupWindow = new PopupWindow(Tel1Activity.this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.country_code_selected_view, null);

        RecyclerView recyclerView = view.findViewById(R.id.rvCountryCode);

        CountryCodeAdapter adapter = new CountryCodeAdapter(flagList, countryList,
                (view1, position) -> {
                    // Same split as in onCreate: the text inside the parentheses minus the closing
                    // ")" becomes the code shown after the flag.
                    selectedPosition = position;
                    String[] separated = countryList.get(position).split("\\(");
                    String code = separated[1].substring(0, separated[1].length() - 1);
                    binding.textView2.setText(flagList.get(position).concat(" ").concat(code));
                    popupWindowObj.dismiss();
                });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Scrolls so the current choice is visible when the list opens.
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition);
        }

        // Focusable lets the popup take key and touch focus. The background drawable is set
        // together with it so that, by standard PopupWindow behaviour, touches outside can dismiss
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));
        return popupWindow;
    }

    private void checkValidation() {

        // The label text is "flag code"; an empty label means no country has been written into it
        // yet.
        countryCode = binding.textView2.getText().toString();
        phoneNumber = Objects.requireNonNull(binding.editText.getText()).toString();

        if (countryCode.isEmpty()) {
            Alerter.create(Tel1Activity.this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setText(R.string.text_error_empty_country_code)
                    .show();
        } else if (phoneNumber.isEmpty()) {
            Alerter.create(Tel1Activity.this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setText(R.string.text_error_empty_phone_number)
                    .show();
        } else {
            if (fromActivity == null) {
                // Splitting on the single space gives the code alone, e.g. "+33", because the flag
                // part holds no space. Code and number are joined without a separator, with a
                // 60-second auto-retrieval timeout.
                countryCode = countryCode.split(" ")[1];
                loadProgressBar(Tel1Activity.this, getString(R.string.msg_please_wait));
                PhoneAuthProvider.getInstance()
                        .verifyPhoneNumber(countryCode.concat(phoneNumber), 60,
                                TimeUnit.SECONDS, this, mCallbacks);
            } else if (fromActivity.equals("TelephoneVerifyActivity")) {
                // Before any SMS is sent, the backend is asked whether the new number is already
                // in use; verification starts only from onUpdateTelephoneSuccess when it is not.
                countryCode = countryCode.split(" ")[1];
                phoneUpdateType = "is_exist";
                callChangePhoneNumberApi();
            }
        }
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Kept so callLoginApi can send the Firebase uid and onSocialLoginRegister
                        // can pass the user on.
                        user = Objects.requireNonNull(task.getResult()).getUser();
                        if (fromActivity == null) {
                            callLoginApi();
                        } else {
                            // Phone ownership is now proven, so the same API is called again with
                            // "update" to store the number.
                            phoneUpdateType = "update";
                            callChangePhoneNumberApi();
                        }
                    } else {
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            Alerter.create(Tel1Activity.this)
                                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                                    .setText(Objects.requireNonNull(task.getException().getMessage()))
                                    .show();
                        } else if (task.getException() != null && task.getException().getMessage() != null) {
                            Alerter.create(Tel1Activity.this)
                                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                                    .setText(task.getException().getMessage())
                                    .show();
                        }
                    }
                });
    }


    private void callLoginApi() {
        if (NetworkAlertUtility.isConnectingToInternet(Tel1Activity.this)) {

            HashMap<String, RequestBody> map = new HashMap<>();

            // Each field is sent as a multipart text part; "dudid" carries the Firebase uid of the
            // signed-in user.
            map.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), user.getUid()));
            map.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "DeviceId"));
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(Tel1Activity.this)));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(Tel1Activity.this)));

            // Set before the request so the OAuth success callback knows this flow began at login.
            API_AFTER_REFRESH_TOKEN = "LOGIN";
            socialLoginPresenter.socialLoginCheck(Tel1Activity.this, map);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(Tel1Activity.this);
        }
    }

    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            // Uses the stored refresh token; the Authorization header is built as token type, a
            // space, then access token.
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            // The result comes back through onOauthSuccess, which then resumes the call named by
            // API_AFTER_REFRESH_TOKEN.
            oauthLoginPresenter.oauthLogin(this, params, headers, "");

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callChangePhoneNumberApi() {

        if (NetworkAlertUtility.isConnectingToInternet(Tel1Activity.this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> headers = new HashMap<String, String>();
            HashMap<String, RequestBody> params = new HashMap<>();
            // Needs countryCode already cut to the bare code and phoneUpdateType set by the caller
            // ("is_exist" or "update").
            params.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode));
            params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), phoneUpdateType));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            updateTelephoneNumber.updateTelephoneNumber(Tel1Activity.this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(Tel1Activity.this);
        }
    }


    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {

        // Saves the token before acting, so a retried call reads the new access token from
        // SessionManager.
        SessionManager.saveTokenDetail(this, response);

        switch (API_AFTER_REFRESH_TOKEN) {

            case "LOGIN":
                // Cleared before acting so a later token response does not repeat this step.
                API_AFTER_REFRESH_TOKEN = "";
                SessionManager.setHomeTutorialShown(this, false);
                SessionManager.setPostTutorialShown(this, false);
                SessionManager.setUserPremiumStatus(this, false);
                SessionManager.setHomeFirstShown(this, true);
                startActivity(new Intent(this, AllowContactsActivity.class));
                finish();
                break;

            case "CHECK_MOBILE_NUMBER":
                API_AFTER_REFRESH_TOKEN = "";
                callChangePhoneNumberApi();
                break;
        }
    }

    @Override
    public void onSocialLoginRegister(String lc) {

        // Unlike the "LOGIN" path, the home tutorial is marked shown, and this screen is not
        // finished. FirebaseUser is Parcelable, so it can travel as an extra.
        SessionManager.setHomeTutorialShown(this, true);
        SessionManager.setPostTutorialShown(this, false);
        SessionManager.setUserPremiumStatus(this, false);
        SessionManager.setHomeFirstShown(this, true);
        Intent intent = new Intent(Tel1Activity.this, AllowContactsActivity.class);
        intent.putExtra("firebase_user", user);
        intent.putExtra("country_code", countryCode);
        intent.putExtra("phone_number", phoneNumber);
        startActivity(intent);
    }

    @Override
    public void onUpdateTelephoneSuccess(ResponseDefault response) {

        // A null response is treated as an expired token: the tag is set, the token refreshed, and
        // onOauthSuccess calls this API again.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "CHECK_MOBILE_NUMBER";
            callRefreshToken();
        } else {
            if (phoneUpdateType.equals("is_exist")) {
                // If the number is already taken, the backend message is shown and no SMS is sent.
                if (response.isExits()) {
                    Alerter.create(Tel1Activity.this)
                            .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                            .setText(response.getMessage())
                            .show();
                } else {
                    loadProgressBar(Tel1Activity.this, getString(R.string.msg_please_wait));
                    PhoneAuthProvider.getInstance()
                            .verifyPhoneNumber(countryCode.concat(phoneNumber), 60,
                                    TimeUnit.SECONDS, this, mCallbacks);
                }
            } else {
                // Update path: after the success message, the stored user gets the new mobile and
                // code, then the screen closes.
                Alerter.create(Tel1Activity.this)
                        .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                        .setText(response.getMessage())
                        .show();
                ModelUserInfo userInfo = SessionManager.getUserInfo(Tel1Activity.this);
                userInfo.setMobile(phoneNumber);
                userInfo.setCountryCode(countryCode);
                SessionManager.saveUserInfo(Tel1Activity.this, userInfo);
                finish();
            }
        }
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
        if (isEnable) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String responseBody) {
        // Expects a JSON body with optional "title" and "message", each defaulting to empty. A
        // body that is not JSON only prints a stack trace and shows nothing.
        try {
            JSONObject jsonObj = new JSONObject(responseBody);
            String title = jsonObj.has("title") ? jsonObj.getString("title") : "";
            String message = jsonObj.has("message") ? jsonObj.getString("message") : "";
            Alerter.create(Tel1Activity.this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_red))
                    .setTitle(title)
                    .setText(message)
                    .show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Tel2Activity reporting success closes this screen too; any other result leaves it
            // open so the number can be edited.
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }


}
