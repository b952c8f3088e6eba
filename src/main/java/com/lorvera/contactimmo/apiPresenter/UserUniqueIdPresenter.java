/*
 * Sends two multipart update requests through the 30-second API client and reports each outcome to
 * an IUpdateContectID view. Both methods add the language-code part, then handle results the same
 * way as the contact presenter. A 401 body is checked for its refresh_token and active flags, only
 * status 200 reaches the success callback, and a timeout is retried by calling the method again
 * until a static count reaches 3. Neither method shows or hides a loading bar, so the view learns
 * of the outcome only through its callbacks and toasts.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IUpdateContectID;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserUniqueIdPresenter extends BasePresenter<IUpdateContectID> {
    /**
     * Static and separate from the counter of the same name in UserContactPresenter, but shared by
     * both update calls here. The rules are the same: any response resets it to 0, a timeout adds
     * 1, and other failures or exhausted retries reset it to 0.
     */
    private static int retryCountContactList = 0;

    /**
     * The caller's hashMap gains an "lc" part and is sent again as-is on each retry. The view gets
     * no signal while the request or its retries are pending.
     */
    public void updateUserUniqueIdForAndroid(Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> headerMap) {
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().updateUserUniqueIdForAndroid(hashMap, headerMap).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                // Any response, even an error status, ends a timeout streak for both update
                // methods.
                retryCountContactList = 0;

                boolean isRefreshToken = false;
                boolean isActive = true;
                String errorMessage = "";

                // Only a 401 with a body is read. Other failed statuses leave errorMessage empty,
                // and the view is not called at all.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The text is kept before parsing, so a body that is not valid JSON still
                        // reaches onError through the caught exception.
                        errorMessage = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorMessage);

                        if (jObject.has("refresh_token") && jObject.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jObject.has("active") && !jObject.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A refresh wins over a deactivation and is signalled by passing null to
                // onContactUpadteSuccess.
                if (isRefreshToken) {
                    getView().onContactUpadteSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else {

                    // Only status 200 calls the success method; any other 2xx code produces no
                    // callback.
                    if (response.isSuccessful() && response.code() == 200)
                        getView().onContactUpadteSuccess(response.body());

                }



            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Worked trace: timeouts take the count to 1 and then 2, each time showing the
                // slow toast and resending. A third timeout makes it 3, shows the cannot-connect
                // toast and resets the count to 0, so there are at most three sends.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountContactList++;

                    if (retryCountContactList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        updateUserUniqueIdForAndroid(context, hashMap, headerMap);
                    } else {
                        // The toast is the only sign the request has ended; no view callback
                        // follows.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountContactList = 0;
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting to 0 means a later timeout on either update call still retries.
                    retryCountContactList = 0;
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountContactList = 0;
                }
            }

        });
    }

    /**
     * Same flow for the multi-contact endpoint, with results sent to onMultiContactUpadteSuccess.
     * It shares the count with the single update, so timeouts from the two methods add up
     * together.
     */
    public void updateMultiContactUniqueIdForAndroid(Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> headerMap) {
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().updateMultiContactUniqueIdForAndroid(hashMap, headerMap).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                retryCountContactList = 0;

                boolean isRefreshToken = false;
                boolean isActive = true;
                String errorMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMessage = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorMessage);

                        if (jObject.has("refresh_token") && jObject.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jObject.has("active") && !jObject.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isRefreshToken) {
                    // A null result marks the refresh case here as well.
                    getView().onMultiContactUpadteSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else {

                    if (response.isSuccessful() && response.code() == 200)
                        getView().onMultiContactUpadteSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountContactList++;

                    if (retryCountContactList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        updateMultiContactUniqueIdForAndroid(context, hashMap, headerMap);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountContactList = 0;
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountContactList = 0;
                } else {
                    // Any other throwable, including a body Retrofit cannot convert to
                    // ResponceAddContactDefault, gets the generic toast without a retry.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountContactList = 0;

                }
            }

        });
    }
}
