/*
 * Sends an OAuth login request as multipart form data, with the language code added, through
 * getApiInterfaceTimeOut30Sec(), and reports the outcome to an IOauthView. The fromScreen
 * argument, kept in a field for the callbacks, switches behavior: when it equals "Main" ignoring
 * case, the loading bar is neither shown nor hidden and timeouts are not retried. A 401 body is
 * parsed for its "message" text and an "active" flag, giving either the deactivation dialog or
 * onError, and an exact 200 goes to onOauthSuccess. Timeouts share the static retryCount.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.models.ResponseOauthLogin;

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

public class OauthLoginPresenter extends BasePresenter<IOauthView> {


    public static int retryCount;
    /**
     * Stored per instance so the callbacks can read it through OauthLoginPresenter.this. A second
     * oauthLogin call on the same presenter overwrites it, and callbacks still pending from the
     * first call then see the new value.
     */
    String fromScreen = "";

    public void oauthLogin(final Context context, final HashMap<String, RequestBody> hashMap, final HashMap<String, String> authMap, String fromScreen) {
        this.fromScreen = fromScreen;
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // equalsIgnoreCase is called on fromScreen, so passing null throws a NullPointerException
        // here.
        if (!this.fromScreen.equalsIgnoreCase("Main"))
            getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().oauthLogin(hashMap, authMap).enqueue(new Callback<ResponseOauthLogin>() {
            @Override
            public void onResponse(Call<ResponseOauthLogin> call, Response<ResponseOauthLogin> response) {
                if (!OauthLoginPresenter.this.fromScreen.equalsIgnoreCase("Main"))
                    getView().enableLoadingBar(false, "");
                boolean check = true;
                retryCount = 0;
                String errorMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();

                        jsonObject = new JSONObject(errorMessage);
                        // getString throws if "message" is absent, leaving errorMessage as the raw
                        // body and check true. Such a 401 therefore goes to onError with the raw
                        // text, even when it carries "active":false.
                        errorMessage = jsonObject.getString("message");
                        // check is false only when "active" is present and false; a missing
                        // "active" counts as active.
                        check = !jsonObject.has("active") || jsonObject.getBoolean("active");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!check) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);

                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onOauthSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseOauthLogin> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With fromScreen "Main" the count still rises but no retry is made. The first two
                // timeouts each show the slow-internet toast, and the third shows the
                // unable-to-connect toast and resets to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount += 1;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        if (!OauthLoginPresenter.this.fromScreen.equalsIgnoreCase("Main"))
                            oauthLogin(context, hashMap, authMap, OauthLoginPresenter.this.fromScreen);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        if (!OauthLoginPresenter.this.fromScreen.equalsIgnoreCase("Main"))
                            getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset to 0 so that later timeouts still get their retries.
                    retryCount = 0;
                    if (!OauthLoginPresenter.this.fromScreen.equalsIgnoreCase("Main"))
                        getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    if (!OauthLoginPresenter.this.fromScreen.equalsIgnoreCase("Main"))
                        getView().enableLoadingBar(false, "");

                }

            }


        });

    }


}
