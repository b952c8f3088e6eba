/*
 * Sends a multipart form, with the app language added under lc, through the default AppController
 * service's addGoods call and reports the outcome to an IAddBienView. A loading bar is shown
 * before the request and hidden on any HTTP response or final failure. A 401 body is parsed as
 * JSON to choose between a null success signal, an account-deactivated dialog and a plain error
 * message. Timeouts re-send the same request until the static retryDeal counter reaches 3.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAddBienView;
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

@SuppressWarnings("unall")
public class AddBienPresenter extends BasePresenter<IAddBienView> {
    private static int retryEditContact = 0;
    /**
     * Counts consecutive timeouts of addNewBien; because it is static, every instance and every
     * pending call of this class shares it.
     */
    public static int retryDeal = 0;

    public void addNewBien(Context context, HashMap<String, RequestBody> params, HashMap<String, String> auth) {
        // Writes into the caller's map; a retry runs this line again and simply replaces the same
        // key.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().addGoods(params, auth).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, even an error status, ends the timeout streak.
                retryDeal = 0;
                String errorBody = "";
                boolean isAuthIssue = false,isActive = true;
                // Only 401 bodies are read. errorBody is stored before JSON parsing, so a non-JSON
                // 401 body such as plain text still reaches onError after the parse exception is
                // caught.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorBody = response.errorBody().string();
                            JSONObject object = new JSONObject(errorBody);
                            // A missing key leaves isAuthIssue false, and a true refresh_token
                            // takes priority over the active flag in the branches below.
                            isAuthIssue = object.has("refresh_token") && object.getBoolean("refresh_token");
                            if (object.has("active") && !object.getBoolean("active")) {
                                isActive = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isAuthIssue) {
                    // A null body signals an auth issue, so the view's success handler must cope
                    // with null.
                    getView().onAddBienSuccess(null);
                } else {

                    if (!isActive) {
                        getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                    } else {
                        if (!errorBody.isEmpty()) {
                            getView().onError(errorBody);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onAddBienSuccess(response.body());

                        } else {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }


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
                // Trace: the first timeout makes retryDeal 1 and re-sends, the second makes it 2
                // and re-sends, and the third makes it 3, shows the give-up toast and resets it to
                // 0, so at most three attempts are made.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering addNewBien shows the loading bar again and enqueues a new
                        // call with the same params and auth.
                        addNewBien(context, params, auth);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // The counter is reset to 0, so a later timeout still gets its retries.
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
