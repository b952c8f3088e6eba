/*
 * Sends a social-login check through the 30-second-timeout API client and turns the reply into one
 * of four view outcomes: OAuth success, plain error, account-deactivated dialog or
 * onSocialLoginRegister. Failures are not retried; they hide the loading bar and report a generic
 * error.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.models.ResponseOauthLogin;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginPresenter extends BasePresenter<IOauthView> {
    public static int retryCount;

    public SocialLoginPresenter() {
    }

    /**
     * this method execute login call
     */
    public void socialLoginCheck(final Context context, final HashMap<String, RequestBody> map) {

        getView().enableLoadingBar(true, context.getResources().getString(R.string.msg_please_wait));
        // An empty header map is passed, and unlike the sign-up calls no language code or client
        // secret is added to the map.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().SocialLoginCheck(map, new HashMap<>()).enqueue(new Callback<ResponseOauthLogin>() {
            @Override
            public void onResponse(Call<ResponseOauthLogin> call, Response<ResponseOauthLogin> response) {

                getView().enableLoadingBar(false, "");

                // With no error body, a 200 means success; any other status passes the response
                // message, or null when that message is empty.
                if (response.errorBody() == null) {

                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onOauthSuccess(response.body());
                    } else {
                        getView().onError(!response.message().isEmpty() ? response.message() : null);
                    }
                } else {
                    try {
                        String message = response.errorBody().string();
                        boolean active = true;
                        // The error body is read as JSON: only an explicit active:false opens the
                        // deactivation dialog with the raw body, while a missing flag or
                        // active:true goes to onSocialLoginRegister.
                        JSONObject jsonObject = new JSONObject(message);

                        if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active");
                        }

                        if (!active) {
                            getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                        } else {
                            getView().onSocialLoginRegister("");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().onError(null);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseOauthLogin> call, Throwable t) {
                getView().enableLoadingBar(false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                getView().onError(null);

            }
        });

    }


}
