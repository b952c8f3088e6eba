/*
 * Fetches the spouse contact list with the caller's form fields and header parameters and reports
 * the result to an ISpouseContactListView. The language code is added to the map, the loading bar
 * is shown and the call is enqueued. On a response, a 401 error body chooses between a
 * token-refresh signal, a deactivation dialog and an error message before any success path.
 * Timeouts re-send the same request for at most three attempts, counted in the static retryDeal
 * shared by all instances.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ISpouseContactListView;
import com.lorvera.contactimmo.models.SpouseContact_Model;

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

public class SpouseContactPresenter extends BasePresenter<ISpouseContactListView> {
    private static int retrySearchContact;
    /**
     * Counts consecutive timeouts of SpouseContactList; it is reset to 0 on every response and
     * every non-timeout failure.
     */
    public static int retryDeal;

    public SpouseContactPresenter() {
    }

    public void SpouseContactList(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headerParams) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().Get_Spouse_ContactData(map, headerParams).enqueue(new Callback<SpouseContact_Model>() {
            @Override
            public void onResponse(Call<SpouseContact_Model> call, Response<SpouseContact_Model> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                String message = "";
                boolean active = true;
                boolean refreshToken = false;
                // Only a 401 carrying an error body is inspected; other failing statuses keep
                // message empty and fall through to the 200 check.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(message);

                        // refresh_token:true is tested first, so a body with both flags set counts
                        // as a token refresh.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        // If the body is not valid JSON, message already holds the raw text, so
                        // onError below reports it.
                        e.printStackTrace();
                    }
                }

                // Order is refresh, deactivation, any other 401 text, then success; a refresh is
                // signalled by onContactListSuccess(null), so the view must handle a null model.
                if (refreshToken) {
                    getView().onContactListSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onContactListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<SpouseContact_Model> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-sends the same map, whose lc entry put simply overwrites, and shows
                        // the loading bar again.
                        SpouseContactList(context, map, headerParams);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {

                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Other failures reset the count to 0, so later timeouts still get their
                    // retries.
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
