/*
 * Sends the updateUserMobileAndDUDID request through the 30-second API client and reports its
 * outcome to an IUpdateTelephoneView. The method puts the "lc" language field into the caller's
 * params, shows the loading bar and enqueues the call. The callback hides the bar and picks one
 * view callback from the status and any 401 body. Timeouts are retried by calling the method
 * again, and the attempts are counted in the static retryCount.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IUpdateTelephoneView;
import com.lorvera.contactimmo.models.ResponseDefault;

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

public class UpdateTelephoneNumber extends BasePresenter<IUpdateTelephoneView> {

    /**
     * Public and static, so it is shared by all instances and can be changed from outside. A
     * response resets it to 0, and so do a non-timeout failure and exhausted retries.
     */
    public static int retryCount = 0;

    public void updateTelephoneNumber(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        // Mutates the caller's map, replacing any "lc" already there. A retry puts the same key
        // again.
        params.put("lc", rentSaleType);

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().updateUserMobileAndDUDID(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response ends a retry chain, so the count starts again from 0 for the
                // next request.
                retryCount = 0;
                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                // Only a 401 with a body is parsed, and the raw text is kept in errMsg even if
                // parsing fails. Any other error status reaches no view callback.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // onUpdateTelephoneSuccess receives null when the 401 body asks for a token
                // refresh and the parsed ResponseDefault on HTTP 200, so the view must handle
                // null.
                if (refreshToken) {
                    getView().onUpdateTelephoneSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUpdateTelephoneSuccess(response.body());
                }


            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter is public and static, so a value set elsewhere changes the number of
                // retries left. For example, from 2 the first timeout makes it 3 and gives up at
                // once, while from 0 the call gets three attempts.
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering the method shows the loading bar again and reuses the same
                        // maps, with the count carried over.
                        updateTelephoneNumber(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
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
