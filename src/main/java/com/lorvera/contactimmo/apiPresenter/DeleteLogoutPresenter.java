/*
 * Sends four authenticated multipart calls through the app's API interface and reports each
 * outcome to one IDeleteLogoutView. Each public method adds the language part to the caller's map,
 * builds the Retrofit call and passes it to send with its own success callback. send shows the
 * loading bar, enqueues the call, sorts the reply or failure into one view callback and hides the
 * bar. The retry counter is static, so every instance and every call in flight share it.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IDeleteLogoutView;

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

/**
 * Logout, account deletion, app rating and bug report mail. All four handle replies the way the
 * other presenters do: a 401 with refresh_token true gives the view null, active false opens the
 * deactivation dialog, any other 401 body goes to onError, and only 200 reaches the success
 * callback. Timeouts are resent up to three attempts.
 */
public class DeleteLogoutPresenter extends BasePresenter<IDeleteLogoutView> {
    /**
     * Counts the timeouts in the current run of resends; any reply resets it, and so does any
     * failure that ends the attempts.
     */
    private static int retryCount = 0;

    /**
     * Reported with the logout flag true.
     */
    public void logout(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        send(context, AppController.getInstance().getApiInterface().logout(putLanguage(body), header),
                response -> getView().onLogoutDeleteSuccess(response, true));
    }

    /**
     * Reported with the logout flag false.
     */
    public void deleteAccount(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        send(context, AppController.getInstance().getApiInterface().deleteAccount(putLanguage(body), header),
                response -> getView().onLogoutDeleteSuccess(response, false));
    }

    public void addUserRating(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        send(context, AppController.getInstance().getApiInterface().addRating(putLanguage(body), header),
                response -> getView().onRatingSuccess(response));
    }

    public void sendMail(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        send(context, AppController.getInstance().getApiInterface().sendMail(putLanguage(body), header),
                response -> getView().onSendMailSuccess(response));
    }

    /**
     * Adds the "lc" part to the caller's own map and returns that same map, so the caller's map
     * keeps the entry afterwards and any earlier "lc" is replaced.
     */
    private static HashMap<String, RequestBody> putLanguage(HashMap<String, RequestBody> body) {
        body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        return body;
    }

    private <T> void send(final Context context, Call<T> call, final Result<T> result) {
        // The bar stays on while timeouts are resent; only a reply, or a failure that ends the
        // attempts, hides it.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean active = true;
                String errorBody = "";
                // Only a 401 that has a body is read. The text is stored before it is parsed, so a
                // body that is not JSON, such as "Unauthorized", makes the JSONObject constructor
                // throw, leaves both flags at their defaults and reaches onError as raw text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        // refresh_token is checked first, so a body with refresh_token true and
                        // active false counts as a refresh; active is read only when refresh_token
                        // is absent or false.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A 401 with a body that is not empty always ends in one of the first three
                // branches; any other failed status, and a 401 with an empty body, gets the
                // generic message instead.
                if (refreshToken) {
                    result.deliver(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(errorBody);
                } else if (!errorBody.isEmpty()) {
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {
                    result.deliver(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                t.printStackTrace();
                // Example: the first timeout sets retryCount to 1 and the second to 2, and each
                // resends with the slow-connection toast; the third sets it to 3 and gives up, so
                // the call runs three times in all.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A Retrofit call can run only once, so a copy is enqueued with this same
                        // callback.
                        call.clone().enqueue(this);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection failures are not resent; the toast is shown and the attempt ends.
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

    /**
     * Success callback for one call; each public method passes the matching view method.
     */
    private interface Result<T> {
        void deliver(T response);
    }
}
