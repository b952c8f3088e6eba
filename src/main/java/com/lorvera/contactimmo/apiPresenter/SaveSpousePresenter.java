/*
 * Saves or deletes a spouse contact through the shared Retrofit API client and reports to the
 * attached ISaveSpouseView. Both methods follow the same steps: add the language code to the
 * caller's map, show the loading bar, and enqueue. Their callbacks then hide the bar and pick one
 * outcome from a 401 body, a 200 or another failed code. Both report success through
 * onSaveSpouseSuccess, so the view cannot tell by callback which request finished. They also share
 * the static retryDeal count, so timeouts of save and delete add to one total and a response to
 * either zeroes it.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ISaveSpouseView;
import com.lorvera.contactimmo.models.Save_Spouse_Model;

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

public class SaveSpousePresenter extends BasePresenter<ISaveSpouseView> {
    /**
     * Static, so shared by every instance and by both methods, and public, so visible outside the
     * class; it is zeroed by any response, by any non-timeout failure and on giving up.
     */
    public static int retryDeal = 0;
    private static int retryEditContact;

    /**
     * Puts "lc" into the caller's map, which a timeout retry sends again, so the retry just
     * overwrites that entry and shows the bar again.
     */
    public void SaveSpouseContact(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().Save_Spouse_ContactData(body, header).enqueue(new Callback<Save_Spouse_Model>() {
            @Override
            public void onResponse(Call<Save_Spouse_Model> call, Response<Save_Spouse_Model> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean refresh_token = false;
                boolean active = true;
                String body = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(body);
                        // A true refresh_token flag wins and skips the active check. If the text
                        // is not JSON, body keeps the raw text and both flags keep their defaults,
                        // so the text goes to onError.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A refresh-token 401 is passed to the view as onSaveSpouseSuccess(null), so the
                // view must treat null as that case rather than as a saved contact. Other 401 text
                // reaches onError unparsed, and a successful code other than 200 reaches no view
                // method.
                if (refresh_token) {
                    getView().onSaveSpouseSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    getView().onError(body);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onSaveSpouseSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<Save_Spouse_Model> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Starting from zero, the third timeout in a row gives up, so there are at most
                // three attempts; the bar stays shown during retries and is hidden on giving up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        SaveSpouseContact(context, body, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset to 0 so a later timeout on save or delete still retries.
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


    /**
     * Follows the SaveSpouseContact flow against the delete endpoint; success still arrives
     * through onSaveSpouseSuccess with a Save_Spouse_Model, and the retry again reuses and
     * overwrites the caller's map.
     */
    public void DeleteSpouseContact(final Context context, HashMap<String, RequestBody> body, final HashMap<String, String> header) {
        body.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().Delete_Spouse_ContactData(body, header).enqueue(new Callback<Save_Spouse_Model>() {
            @Override
            public void onResponse(Call<Save_Spouse_Model> call, Response<Save_Spouse_Model> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean refresh_token = false;
                boolean active = true;
                String body = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        body = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (jsonObject.has("active")) {
                            active = jsonObject.getBoolean("active") ? true : false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same order as the save path: a refresh-token 401 first, then a deactivated
                // account, then other 401 text, then a 200.
                if (refresh_token) {
                    getView().onSaveSpouseSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(body.isEmpty() ? "" : body);
                } else if (!body.isEmpty()) {
                    getView().onError(body);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onSaveSpouseSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<Save_Spouse_Model> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Adds to the count that save also uses, so if a save and a delete time out
                    // while both are in flight, their timeouts add up and both chains end when the
                    // shared count reaches 3.
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        DeleteSpouseContact(context, body, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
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
