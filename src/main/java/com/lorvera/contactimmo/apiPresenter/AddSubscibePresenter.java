/*
 * Sends a subscription request and reports the outcome to an IAddSubscribeView, using the same 401
 * handling as the goods-image presenter: token expiry becomes a null success, "active": false
 * opens the deactivation dialog, other 401 text goes to onError, and a 200 body goes to
 * onAddSubscribeSuccess. No loading bar is shown here; onResponse and terminal failures only hide
 * it. Timeouts re-send the request through a static counter that only onResponse sets back to 0.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAddSubscribeView;
import com.lorvera.contactimmo.models.ResponceAddSubscriptionDefult;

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

public class AddSubscibePresenter extends BasePresenter<IAddSubscribeView> {

    private static int retryEditContact = 0;
    /**
     * Public and static, so it is shared across instances and can be read or set from outside; its
     * value alone decides whether a timeout is retried.
     */
    public static int retryDeal = 0;

    public void addSubscription(Context context, HashMap<String, RequestBody> partMap, HashMap<String, String> header) {

        // Repeated on each retry, this put replaces the earlier "lc" entry in the caller's map.
        partMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        AppController.getInstance().getApiInterface().addUserSubscription(partMap, header).enqueue(new Callback<ResponceAddSubscriptionDefult>() {
            @Override
            public void onResponse(Call<ResponceAddSubscriptionDefult> call, Response<ResponceAddSubscriptionDefult> response) {
                // The bar is hidden before any branching, so even a response that matches no
                // branch leaves it hidden.
                getView().enableLoadingBar(false, "");
                retryDeal = 0;

                String stringResponse = "";
                int status = 1;

                boolean tokenIsExpire = false;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(stringResponse);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {

                            tokenIsExpire = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            status = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (tokenIsExpire) {
                    getView().onAddSubscribeSuccess(null);
                } else if (status == 0) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onAddSubscribeSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponceAddSubscriptionDefult> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace from 0: timeouts take the counter to 1 and 2, with a retry each time; the
                // third makes it 3 and stops. The counter is not reset at that point, so it stays
                // at 3 until a later response arrives.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryDeal;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        addSubscription(context, partMap, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Setting 3 rather than 0 means that, until some onResponse resets it, the
                    // next timeout raises the counter to 4, which is not below 3, so that request
                    // gets no retry.
                    retryDeal = 3;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryDeal = 3;
                    getView().enableLoadingBar(false, "");
                }
            }
        });

    }
}
