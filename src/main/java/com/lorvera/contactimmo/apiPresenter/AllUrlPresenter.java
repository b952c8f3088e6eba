/*
 * Fetches the URL list for an AllUrlView, with "lc" and "client_secret" parts put into the
 * caller's map and no header sent. A 401 body is checked only for "active": false, and any other
 * 401 body is parsed a second time so that just its "message" field is shown. Timeouts re-send the
 * request through the static retryCount, and other failures end it with a toast. The loading bar
 * is shown before each attempt and hidden on every response and every terminal failure.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.AllUrlView;
import com.lorvera.contactimmo.models.AllurlPojo;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllUrlPresenter extends BasePresenter<AllUrlView> {

/**
 * Static timeout-retry counter. It is reset on any response and after a failure that ends the
 * request.
 */
public static int retryCount = 0;

    /**
     * The map is modified in place and reused unchanged on each retry; the puts replace any
     * earlier entries.
     */
    public void allUrlList(Context context, HashMap<String, RequestBody> partMap){
        partMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        partMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));


        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().allurlList(partMap).enqueue(new Callback<AllurlPojo>() {
            @Override
            public void onResponse(Call<AllurlPojo> call, Response<AllurlPojo> response) {

                // Hidden before branching, so every response path leaves the bar hidden.
                getView().enableLoadingBar(false,"");
                retryCount = 0;

                String stringResponse = "";
                int status = 1;

                // There is no "refresh_token" check here: a body with refresh_token true and no
                // "active": false falls through to the message branch.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(stringResponse);

                        if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            status = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }



                if (status == 0) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {

                    // The body is parsed again to get "message". If it is not JSON or lacks
                    // "message", getString throws JSONException, which is only printed, so the
                    // view gets no error. Example: {"message":"Expired"} calls onError("Expired"),
                    // while {"error":"x"} shows nothing.
                    try {
                        JSONObject jsonObject = new JSONObject(stringResponse);
                        String strMessage = jsonObject.getString("message");

                        getView().onError(strMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (response.code() == 200) {
                    getView().onAllUrlSucess(response.body());
                }
            }

            @Override
            public void onFailure(Call<AllurlPojo> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the first and second consecutive timeouts each show a toast and re-send;
                // the third brings retryCount to 3, shows the unable-to-connect toast, resets the
                // counter to 0 and hides the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryCount;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // Each retry calls enableLoadingBar(true) again and puts the same parts
                        // again before the new request is enqueued.
                        allUrlList(context, partMap);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }
}
