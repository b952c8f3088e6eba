/*
 * Sends three profile requests (edit with a file part, view, and settings update) through the
 * shared Retrofit API client and reports each outcome to the attached IProfileView. Each public
 * method adds the language code and a client_secret part to the caller's map, shows the loading
 * bar and enqueues the call. Its callback then hides the bar and sorts the result into one of four
 * outcomes: deactivated account, server error text, BasePresenter.handleError, or success. A
 * timeout re-runs the same method with the same map and headers until a static counter reaches 3,
 * while any other failure stops at once. The counters are static, so all ProfilePresenter
 * instances share them, and viewUserProfile and UpdateSettingProfile also share retryCountView.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseUserInfo;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class ProfilePresenter extends BasePresenter<IProfileView> {
    /**
     * Counts timeouts in a row for editProfile; being static it is shared across instances, and
     * any response, any non-timeout failure or giving up sets it back to 0.
     */
    private static int retryCountEdit;
    /**
     * Shared by viewUserProfile and UpdateSettingProfile: a response to either zeroes it, and
     * timeouts from both add to one count, so for example one view timeout, one update timeout and
     * a second view timeout reach 3 and end the retries.
     */
    private static int retryCountView;
    /**
     * Caller tag from the latest viewUserProfile call. The failure callback reads it when the call
     * fails, so a newer call with another tag changes how an older failing call treats the
     * loading bar.
     */
    String strs = "";

    /**
     * Changes the caller's map: "lc" and "client_secret" are put into it before sending, and a
     * timeout retry passes this same map back in, so the puts just overwrite those two keys. The
     * bar is shown here and hidden in the callback; on a retry it is shown again without being
     * hidden first.
     */
    public void editProfile(final Context context, HashMap<String, RequestBody> jsonObject, @Part MultipartBody.Part file, HashMap<String, String> header) {

        jsonObject.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        jsonObject.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().editAccount(jsonObject, file, header).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountEdit = 0;
                boolean active = true;
                String body = "";
                // OkHttp lets an error body be read only once, so the text is kept in body and
                // parsed again below rather than read from the response a second time. Only a 401
                // with an error body fills body; every other status leaves it empty.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        // This local shadows the jsonObject map parameter; the retry in onFailure
                        // still uses the map. If the text is not JSON the parse throws after body
                        // was set, active stays true, and the next branch parses again, fails, and
                        // shows the generic message.
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Order matters: a deactivated account wins over any message, any other 401 body
                // is shown as an error, and handleError runs only when no 401 body was read.
                if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    try {
                        JSONObject errorJson = new JSONObject(body);
                        // A body without a "message" key throws JSONException here and falls to
                        // the generic text.
                        String errorMassage = errorJson.getString("message");
                        getView().onError(errorMassage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onEditProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeout trace from a zero count: the first failure makes it 1 and retries, the
                // second makes it 2 and retries, the third makes it 3 and gives up, so the edit is
                // tried at most three times. The bar stays shown during retries and is hidden only
                // on giving up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEdit++;
                    if (retryCountEdit < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        editProfile(context, jsonObject, file, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountEdit = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the count to 0 means a timeout on a later edit still retries.
                    retryCountEdit = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountEdit = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }

    /**
     * The tag is stored in the field before anything else; a tag equal to "Main", ignoring case,
     * skips showing and hiding the loading bar.
     */
    public void viewUserProfile(final Context context, HashMap<String, RequestBody> jsonObject, HashMap<String, String> headers, String strs) {
        this.strs = strs;
        jsonObject.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        jsonObject.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        if (!this.strs.equalsIgnoreCase("Main")) {
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        }
        AppController.getInstance().getApiInterface().viewUserProfile(jsonObject, headers).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                // Inside the anonymous callback, strs resolves to this call's own parameter, not
                // the field, so the response path uses its caller's tag while onFailure reads
                // ProfilePresenter.this.strs, the latest tag.
                if (!strs.equalsIgnoreCase("Main")) {
                    getView().enableLoadingBar(false, "");
                }
                retryCountView = 0;
                boolean active = true;
                String body = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    try {
                        JSONObject errorJson = new JSONObject(body);
                        // Unlike the edit and settings paths, the error text is read from the
                        // "error" key; a body without it throws and gives the generic message.
                        String errorMassage = errorJson.getString("error");
                        // An "Unauthenticated." error, ignoring case, reaches the view as
                        // onUserProfile(null), so onUserProfile must accept null; any other error
                        // text goes to onError.
                        if (errorMassage.equalsIgnoreCase("Unauthenticated.")) {
                            getView().onUserProfile(null);
                        } else {
                            getView().onError(errorMassage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onUserProfile(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountView++;
                    if (retryCountView < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry passes the field, so if another call changed the tag in the
                        // meantime, the retried request runs under that newer tag.
                        viewUserProfile(context, jsonObject, headers, ProfilePresenter.this.strs);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountView = 0;
                        if (!ProfilePresenter.this.strs.equalsIgnoreCase("Main")) {
                            getView().enableLoadingBar(false, "");
                        }
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountView = 0;
                    if (!ProfilePresenter.this.strs.equalsIgnoreCase("Main")) {
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountView = 0;
                    if (!ProfilePresenter.this.strs.equalsIgnoreCase("Main")) {
                        getView().enableLoadingBar(false, "");
                    }
                }
            }
        });
    }

    /**
     * Follows the editProfile flow without a file part and reports through onUpdateSetting with a
     * ResponseDefault; its retries and resets use retryCountView, the counter viewUserProfile also
     * uses.
     */
    public void UpdateSettingProfile(final Context context, HashMap<String, RequestBody> jsonObject, HashMap<String, String> header) {
        jsonObject.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        jsonObject.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().UpdateSettingProfile(jsonObject, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Zeroing here also ends the count of any viewUserProfile retry chain in flight.
                retryCountView = 0;
                boolean active = true;
                String body = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    try {
                        JSONObject errorJson = new JSONObject(body);
                        String errorMassage = errorJson.getString("message");
                        getView().onError(errorMassage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }
                } else if (!handleError(response)) {
                    // A 200 passes response.body() on as is; any other code that handleError
                    // leaves unhandled reaches no view method.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onUpdateSetting(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Up to three tries from a zero count, as in editProfile, but counted in the
                // shared retryCountView.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountView++;
                    if (retryCountView < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        UpdateSettingProfile(context, jsonObject, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountView = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountView = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountView = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
