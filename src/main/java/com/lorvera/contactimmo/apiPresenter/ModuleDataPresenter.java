/*
 * Fetches module data for an IModelDataView with the same request pattern as the contact
 * presenter: the language code is added to the form map, a loading bar is shown and the call is
 * enqueued. A response hides the bar, sorts a 401 body into token refresh, deactivated account or
 * plain error, and passes an exact 200 body to onModelDataSuccess. Timeouts re-run getModule until
 * the static counter reaches 3.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IModelDataView;
import com.lorvera.contactimmo.models.ResponceModelData;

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

public class ModuleDataPresenter extends BasePresenter<IModelDataView> {

    /**
     * Timeout counter for getModule. It is a separate static field from the same-named one in
     * ModuleContactPresenter, so timeouts there do not count here, but every instance of this
     * class shares it.
     */
    public static int retryDeal;
    private static int retryUpdateDeal;

    public void getModule(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().getModuleData(map, headers).enqueue(new Callback<ResponceModelData>() {
            @Override
            public void onResponse(Call<ResponceModelData> call, Response<ResponceModelData> response) {
                getView().enableLoadingBar(false, "");

                boolean check = true;
                boolean checkAccountActive = true;

                retryDeal = 0;
                String errorMessage = "";
                // A 401 body with refresh_token true yields onModelDataSuccess(null), and one with
                // active false yields the deactivation dialog with the raw body. Any other
                // readable body goes to onError with its raw text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();
                        jsonObject = new JSONObject(errorMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            check = false;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            checkAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!check) {
                    getView().onModelDataSuccess (null);
                } else if (!checkAccountActive) {
                    getView().dialogAccountDeactivate( errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onModelDataSuccess (response.body());

                }
            }

            @Override
            public void onFailure(Call<ResponceModelData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // From 0, the first and second timeouts each retry getModule with the same
                    // map. The third stops with the unable-to-connect toast and resets the count.
                    retryDeal += 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getModule(context,map,headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Reset to 0 so that a later timeout still gets its retries.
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
