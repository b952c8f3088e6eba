/*
 * Loads contact selections from two endpoints and reports them to an ISelectView. Each method adds
 * the language code, shows the loading bar and enqueues the call. Its callback hides the bar and
 * reads a 401 body for refresh_token and active flags. It then chooses a null result for a token
 * refresh, the deactivation dialog, onError with the raw body, or the 200 body. A timeout re-runs
 * the same method with the same maps until three attempts have timed out. Each method counts in
 * its own static counter, which every instance shares.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ISelectView;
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

public class ContactAllPresenter extends BasePresenter<ISelectView> {
    /**
     * Counts timeouts for getSelectContactList only. A response resets it to 0, and so does any
     * failure that ends the call.
     */
    private static int retrySelectCount = 0;
    /**
     * Timeout counter for getSelectAllContactList, kept apart so timeouts in one list do not use
     * up the other's retries. Any response or final failure sets it back to 0.
     */
    private static int retrySelectAllContactCount =0;


    /**
     * Asks getSelectContact for the selected contacts and delivers the result through
     * onSelectContact. The caller's params map gets the "lc" entry added or replaced.
     */
    public void getSelectContactList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().getSelectContact(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                String stringResponse = "";
                boolean refreshToken = false;
                boolean isactiveAccount = true;
                getView().enableLoadingBar(false, "");
                // A response of any kind ends the timeout streak for this method only.
                retrySelectCount = 0;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(stringResponse);
                        // A refresh flag wins over the active flag. A 401 body that is not JSON
                        // stays in stringResponse and is shown through onError.
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active") && !jObjError.getBoolean("active"))
                            isactiveAccount = false;

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                if (refreshToken) {
                    // Null tells the view to refresh its token rather than to show data.
                    getView().onSelectContact(null);
                } else if (!isactiveAccount) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 delivers a body. Other error codes and other 2xx codes reach
                    // no branch, so the view sees just the hidden bar.
                    getView().onSelectContact(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the counter goes 1, 2 with a retry each time, and at 3 the "unable to
                // connect" message is shown and the counter resets.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount = retrySelectCount + 1;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry adds "lc" to the same map again, which replaces the entry, and
                        // shows the loading bar again.
                        getSelectContactList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset so that a later timeout still gets its retries.
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }




    /**
     * Mirrors getSelectContactList for the getSelectAllContact endpoint, reporting through
     * onSelectAllContact and counting timeouts in retrySelectAllContactCount.
     */
    public void getSelectAllContactList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().getSelectAllContact(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                String stringResponse = "";
                boolean refreshToken = false;
                boolean isactiveAccount = true;
                getView().enableLoadingBar(false, "");
                retrySelectAllContactCount = 0;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(stringResponse);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active") && !jObjError.getBoolean("active"))
                            isactiveAccount = false;

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                if (refreshToken) {
                    // As in the single selection, null tells the view to refresh its token.
                    getView().onSelectAllContact(null);
                } else if (!isactiveAccount) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSelectAllContact(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Three timeouts in a row end the request. Connection and other errors below stop
                // at once and reset the counter.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectAllContactCount = retrySelectAllContactCount + 1;
                    if (retrySelectAllContactCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getSelectAllContactList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectAllContactCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
