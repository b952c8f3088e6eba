/*
 * Sends three multipart requests through the app's shared API interface and turns each
 * asynchronous Retrofit result into calls on an IBiensListView. Each method adds the current
 * language code under "lc" and enqueues the call. Its callback hides the loading bar, reads a 401
 * error body for refresh_token and active flags, and then picks exactly one view method. A timeout
 * re-runs the same method with the same maps until three attempts have timed out, counted in
 * static fields. BiensList and updateBiensType share retryDeal, so their timeouts add up together,
 * while getSearchBiensList counts in retrySearchContact.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IBiensListView;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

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

public class BiensPresenter extends BasePresenter<IBiensListView> {
    /**
     * Timeout counter shared by BiensList and updateBiensType. Being static, it is the same value
     * for every BiensPresenter instance, so a timeout in one method raises the count the other
     * sees until a response or a final failure sets it back to 0.
     */
    public static int retryDeal = 0;
    /**
     * Keeps the last flts given to BiensList so the timeout retry inside the callback repeats the
     * same loading-bar choice.
     */
    boolean fltrs = false;
    /**
     * Timeout counter for getSearchBiensList alone; also static, so all instances share it.
     */
    private static int retrySearchContact = 0;

    /**
     * Results reach the caller only through the view, because the call is enqueued and this method
     * returns at once. When flts is false no loading bar is shown, but the callbacks still send
     * enableLoadingBar(false, "") to the view.
     */
    public void BiensList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers, boolean flts) {
        this.fltrs=flts;

        // The caller's map is changed in place. On a retry the same map gets "lc" again and
        // HashMap replaces the earlier entry, so the request still carries one language code.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
       if(this.fltrs)
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponceBiensDefault> call = AppController.getInstance().getApiInterface().getBiens(params, headers);
        call.enqueue(new Callback<ResponceBiensDefault>() {
            @Override
            public void onResponse(Call<ResponceBiensDefault> call, Response<ResponceBiensDefault> response) {
                String stringResponse = "";
                boolean refreshToken = false;
                boolean isactiveAccount = true;

                getView().enableLoadingBar(false, "");
                // Any response, success or error, ends the timeout streak, so the next timeout
                // counts from 1 again.
                retryDeal = 0;

                // Only a 401 with a body is read. Any other error code leaves stringResponse
                // empty and reaches the view as a generic error toast.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The error body is read into a string once and kept, so the later
                        // branches can pass the raw text to the view after parsing.
                        stringResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(stringResponse);
                        // refresh_token is tested first, so a body with refresh_token true and
                        // active false counts as a refresh. If the text is not valid JSON, the
                        // catch leaves both flags at their defaults but stringResponse already
                        // holds the text, so it reaches onError.
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active") && !jObjError.getBoolean("active"))
                            isactiveAccount = false;

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // A null result tells the view to refresh the token. The order is: refresh, then
                // deactivated account, then any other 401 body as an error, then success, then
                // any other error code as a toast.
                if (refreshToken) {
                    getView().onBiensListSuccess(null);
                } else if (!isactiveAccount) {
                    // isactiveAccount can only be false after a body was read and parsed, so the
                    // dialog receives the raw 401 body text.
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only code 200 delivers the body. Another 2xx code, such as 204, matches
                    // neither this branch nor the next, so the view gets no call apart from hiding
                    // the bar.
                    getView().onBiensListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponceBiensDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the first timeout sets retryDeal to 1 and retries, and the second sets it
                // to 2 and retries. The third reaches 3 and gives up, so a request times out at
                // most three times before the "unable to connect" message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal = retryDeal + 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Passes the fltrs field, not the flts parameter. The two hold the same
                        // value unless another BiensList call on this presenter has changed the
                        // field in the meantime.
                        BiensList(context, params, headers,fltrs);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset so that the next call starts again at zero and keeps its timeout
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



    /**
     * Same flow as BiensList, but the loading bar is always shown, timeouts count in
     * retrySearchContact and results go to onSearchBiensListSuccess. An error code other than 401
     * leads to no view call beyond hiding the bar, because no branch handles it here.
     */
    public void getSearchBiensList(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponceBiensDefault> call = AppController.getInstance().getApiInterface().getSearchBiens(params, headers);
        call.enqueue(new Callback<ResponceBiensDefault>() {
            @Override
            public void onResponse(Call<ResponceBiensDefault> call, Response<ResponceBiensDefault> response) {
                String stringResponse = "";
                boolean refreshToken = false;
                boolean isactiveAccount = true;
                getView().enableLoadingBar(false, "");
                // Clears only the search counter, so a timeout streak in BiensList or
                // updateBiensType keeps its count.
                retrySearchContact = 0;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(stringResponse);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active") && !jObjError.getBoolean("active"))
                            isactiveAccount = false;

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // A null result asks the view to refresh its token; a non-null one is the parsed
                // search response.
                if (refreshToken) {
                    getView().onSearchBiensListSuccess(null);
                } else if (!isactiveAccount) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSearchBiensListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponceBiensDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySearchContact = retrySearchContact + 1;
                    if (retrySearchContact < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry builds and enqueues a fresh call with the same maps and shows
                        // the loading bar again.
                        getSearchBiensList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySearchContact = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset so that a later timeout still gets its retries.
                    retrySearchContact = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySearchContact = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }




    /**
     * Posts the change through updateMultipleContactType and reports through
     * onUpdateBiensListSuccess, with the same 401 handling and the same lack of a branch for other
     * error codes as the search.
     */
    public void updateBiensType(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().updateMultipleContactType(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                String stringResponse = "";
                boolean refreshToken = false;
                boolean isactiveAccount = true;

                getView().enableLoadingBar(false, "");
                // Because retryDeal is shared, this reset also clears any timeout streak that
                // BiensList has built up.
                retryDeal = 0;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(stringResponse);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active") && !jObjError.getBoolean("active"))
                            isactiveAccount = false;

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                if (refreshToken) {
                    getView().onUpdateBiensListSuccess(null);
                } else if (!isactiveAccount) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUpdateBiensListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // These timeouts count on the same retryDeal as BiensList. If BiensList has
                    // already timed out once, this call gets one fewer retry.
                    retryDeal = retryDeal + 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        updateBiensType(context, params, headers);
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
