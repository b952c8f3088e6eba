/*
 * Requests statistics with the caller's form fields and header parameters and delivers the outcome
 * to an IStatisticsView. It adds the language code, shows the loading bar and enqueues the call. A
 * 401 body is parsed for refresh_token and active flags. Timeouts are retried for at most three
 * attempts through the static retryStatisticsCount.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IStatisticsView;
import com.lorvera.contactimmo.models.StatisticsModel;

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

public class StatisticsPresenter extends BasePresenter<IStatisticsView> {

    /**
     * Static timeout counter shared by every StatisticsPresenter; it holds 0 to 2 between attempts
     * and reaches 3 only at the moment it gives up and resets.
     */
    private static int retryStatisticsCount;

    public StatisticsPresenter() {
    }

    /**
     * this method execute statistics call
     */
    public void statistics(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headerParams) {

        // Only lc is added here; no client secret is sent with this request.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().getStatistics(map, headerParams).enqueue(new Callback<StatisticsModel>() {
            @Override
            public void onResponse(Call<StatisticsModel> call, Response<StatisticsModel> response) {
                getView().enableLoadingBar(false, "");
                // Reset before the response is examined, so even an error reply ends the timeout
                // streak.
                retryStatisticsCount = 0;
                String message = "";
                boolean active = true;
                boolean refreshToken = false;
                // A 401 with a body is read as JSON; any other response keeps message empty.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(message);

                        // A true refresh_token is checked first, so it outranks active:false when
                        // both are present.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // onStatisticsSuccess(null) is the refresh signal, so the view tells it apart from
                // a real model by the null.
                if (refreshToken) {
                    getView().onStatisticsSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    // Any other 401 text, e.g. {"active":true}, lands here and is shown as it
                    // came.
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onStatisticsSuccess(response.body());
                }

            }

            @Override
            public void onFailure(Call<StatisticsModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: three timeouts in a row push the count to 1, 2, 3; the first two call
                // statistics again with the same map and headers, and the third shows the
                // unable-to-connect toast and hides the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryStatisticsCount++;
                    if (retryStatisticsCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        statistics(context, map, headerParams);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryStatisticsCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {

                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Non-timeout failures reset the budget, so a later timeout is still retried.
                    retryStatisticsCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {

                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryStatisticsCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }
}
