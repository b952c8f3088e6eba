/*
 * Sends sign-up and email-check requests as multipart maps and routes each outcome to an
 * ISignUpView. Both methods add the language code and client secret to the caller's map, show the
 * loading bar and enqueue an asynchronous call. A response hides the bar, and the view's success
 * callback runs only for a 200 that handleError does not claim. On a timeout the method calls
 * itself with the same map and shows a toast before each retry; attempts are counted in static
 * fields, so every instance shares the counts.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ISignUpView;
import com.lorvera.contactimmo.models.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenter extends BasePresenter<ISignUpView> {
    /**
     * Timeout count for checkMail, kept apart from retryCount so the two requests do not use up
     * each other's retries.
     */
    private static int retryCountChkMail;
    /**
     * Timeout count for register; public and static, so any code can read or reset it and every
     * instance shares it.
     */
    public static int retryCount;

    public SignUpPresenter() {
    }

    /***
     *
     * this method execute registration call
     */
    public void register(final Context context, final HashMap<String, RequestBody> map) {

        // Writes into the caller's map, so sending the same map again on retry overwrites these
        // two keys instead of adding duplicates.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),  "YOUR_CLIENT_SECRET"));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // Enqueued asynchronously, so the callbacks run after this method has returned.
        AppController.getInstance().getApiInterface().register(map).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Any response, even an error status, ends the timeout streak, so the next call
                // starts with a full three attempts.
                retryCount = 0;
                // The view hears of a result only when handleError returns false and the status is
                // exactly 200; other codes get no success callback here.
                if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Trace: the first timeout makes the count 1 and retries, the second makes it 2
                // and retries, the third makes it 3 and gives up, so at most three attempts go out
                // before the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The loading bar is not hidden before this call, and the call shows it
                        // again, so it stays up between attempts.
                        register(context, map);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {

                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the count to 0 lets a later timeout still retry.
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

    /***
     *
     * this method execute email Check call
     */
    public void checkMail(final Context context, final HashMap<String, RequestBody> map) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),  "YOUR_CLIENT_SECRET"));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().chkMail(map).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Reset on any response so a later timeout streak starts again from zero.
                retryCountChkMail = 0;
                if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onChkMailSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Same three-attempt budget as register, tracked in its own counter.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountChkMail++;
                    if (retryCountChkMail < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        checkMail(context, map);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountChkMail = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {

                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // A non-timeout failure resets the budget, so later timeouts are still retried.
                    retryCountChkMail = 0;
                    getView().enableLoadingBar(false, "");
                } else {

                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountChkMail = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });

    }
}
