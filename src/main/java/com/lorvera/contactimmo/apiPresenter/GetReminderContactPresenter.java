/*
 * Sends two multipart requests to the reminder endpoints of the API client and passes each outcome
 * to the attached IReminderContact view. Both methods follow the same path: add the app language
 * under "lc", show the loading bar, enqueue the call, then in the callback hide the bar and read a
 * 401 body to tell an expired session from a deactivated account. On a timeout each method calls
 * itself again. The retry counter retryDeal is static, so both methods and every instance of the
 * class share it, and any response resets it to 0.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IReminderContact;
import com.lorvera.contactimmo.models.ModelReminderContact;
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

public class GetReminderContactPresenter extends BasePresenter<IReminderContact> {

    private static int retryEditContact;
    /**
     * Counts timeouts in the current streak. It is public and static, so code outside the class
     * can read or reset it, and a timeout in one method counts against the other.
     */
    public static int retryDeal;

    /**
     * The map must be mutable because "lc" is written into it. Since put replaces an existing key,
     * a retry that re-runs this method still sends a single "lc" part. hashmapHeader is passed
     * as-is to GetContactForReminder.
     */
    public void GetReminderContactList(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> hashmapHeader) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().GetContactForReminder(map,hashmapHeader).enqueue(new Callback<ModelReminderContact>() {
            @Override
            public void onResponse(Call<ModelReminderContact> call, Response<ModelReminderContact> response) {
                getView().enableLoadingBar(false, "");
                // A response with any status ends the timeout streak, so the next timeout starts
                // counting from 1 again.
                retryDeal = 0;
                boolean isAccountDeactivated = false;
                boolean isLinkExpired = false;
                String errorMsg = "";
                // Only a 401 that has a body is inspected. An OkHttp response body can be read
                // only once, so the raw text is kept in errorMsg and the later branches reuse it.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        // Because of the else-if, refresh_token true takes precedence over active
                        // false when both are present.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isLinkExpired = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountDeactivated = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isLinkExpired) {
                    // The view receives null instead of a body in this case, so onGetContact must
                    // accept null.
                    getView().onGetContact(null);
                } else if (isAccountDeactivated) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else {
                    if (!errorMsg.isEmpty()) {
                        getView().onError(errorMsg);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf","afasfasfas");
                        getView().onGetContact(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelReminderContact> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With a limit of three, the first timeout sets retryDeal to 1 and retries, the
                // second sets it to 2 and retries, and the third reaches 3, stops and resets it to
                // 0. One call therefore makes at most three attempts. Each retry shows the loading
                // bar again and re-sends the same map.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        GetReminderContactList(context, map,hashmapHeader);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the counter to 0 lets a timeout on a later call still retry.
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other throwable lands here, including a failure to convert the response
                    // body.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }




    /**
     * Uses the same request, 401 and retry handling as GetReminderContactList, but calls
     * AddTagReminder and sends results to onAddreminderSuccess.
     */
    public void AddTagReminder(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> hashmapHeader) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().AddTagReminder(map,hashmapHeader).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean isAccountDeactivated = false;
                boolean isLinkExpired = false;
                String errorMsg = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isLinkExpired = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountDeactivated = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isLinkExpired) {
                    // An expired session again reaches the view as a null result, here through the
                    // success callback, so onAddreminderSuccess must accept null.
                    getView().onAddreminderSuccess(null);
                } else if (isAccountDeactivated) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else {
                    if (!errorMsg.isEmpty()) {
                        getView().onError(errorMsg);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf","afasfasfas");
                        getView().onAddreminderSuccess(response.body());
                    }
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
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering the method puts "lc" again, shows the loading bar and
                        // enqueues a new call with the same parts.
                        AddTagReminder(context, map,hashmapHeader);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }



}
