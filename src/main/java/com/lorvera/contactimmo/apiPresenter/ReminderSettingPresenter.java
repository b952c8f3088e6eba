/*
 * Sends the reminder settings through the shared Retrofit API client and reports the result to the
 * attached IReminderSettingView. ReminderSettingUpdate adds the language code to the caller's map,
 * shows the loading bar and enqueues the call. The callback hides the bar and picks one outcome: a
 * 401 body, a 200, or another failed code. A timeout re-runs the method with the same map and
 * header until the static retryDeal count reaches 3.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IReminderSettingView;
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

public class ReminderSettingPresenter extends BasePresenter<IReminderSettingView> {
    /**
     * Counts timeouts in a row for this class; it is static and public, so it is shared by all
     * instances and visible outside the class, and any response or any non-timeout failure zeroes
     * it.
     */
    public static int retryDeal = 0;
    private static int retryEditContact;

    public void ReminderSettingUpdate(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().ReminderSetting(body, header).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean refresh_token = false;
                boolean active = true;
                String body = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(body);
                        // A true refresh_token flag is checked first and skips the active check; a
                        // missing or false flag falls through to "active". If parsing throws, body
                        // keeps the raw text and both flags keep their defaults, so the text goes
                        // to onError.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A refresh-token 401 reaches the view as onReminderSettingSuccess(null), so that
                // method must accept null. Any other 401 body goes to onError as raw text, not a
                // parsed message, and a successful code other than 200 reaches no view method.
                if (refresh_token) {
                    getView().onReminderSettingSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    getView().onError(body);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onReminderSettingSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From a zero count, the third timeout in a row gives up, so the request is tried
                // at most three times, and the bar stays shown until then.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        ReminderSettingUpdate(context, body, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset to 0 so a later timeout still retries.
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
