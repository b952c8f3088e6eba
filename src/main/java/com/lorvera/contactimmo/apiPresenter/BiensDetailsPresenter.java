/*
 * Sends four multipart requests about a goods item (details, favorite, delete and status update)
 * through the shared API interface from AppController and reports each outcome to the attached
 * IBiensDetailsView. Each method adds the language code to the caller's parameter map, shows the
 * loading bar and enqueues the call asynchronously. Its callback then picks exactly one view
 * reaction. On a 401 the JSON error body is checked for a token refresh or a deactivated account;
 * other statuses and transport failures become toasts or error messages. The details, delete and
 * status calls resend themselves after a timeout, counted in the static retryDeal, while the
 * favorite call never resends.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IBiensDetailsView;
import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.lorvera.contactimmo.models.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BiensDetailsPresenter extends BasePresenter<IBiensDetailsView> {


    /**
     * Timeout counter shared by all four calls and all instances, because it is static. Any
     * response resets it to 0, and so do non-timeout failures and exhausted retries.
     */
    public static int retryDeal = 0;
    private static int retrySearchContact = 0;

    /**
     * Loads the details of one item. The same params and headers maps are reused by every timeout
     * resend, so the caller must not change them while a request is in flight.
     */
    public void BiensDetails(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> headers) {

        // HashMap.put replaces any earlier "lc" entry, so a resend overwrites the part instead of
        // adding a second one. The caller's map keeps the entry after the call returns.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Shown before enqueue. Each callback path hides it except the timeout resend, which calls
        // this method again and shows it once more.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // enqueue returns at once. The result arrives later in exactly one of onResponse or
        // onFailure below.
        AppController.getInstance().getApiInterface().getGoodsDetails(params, headers)
                .enqueue(new Callback<ResponceBiensDetailsDefault>() {
                    @Override
                    public void onResponse(Call<ResponceBiensDetailsDefault> call, Response<ResponceBiensDetailsDefault> response) {
                        getView().enableLoadingBar(false, "");
                        // Any HTTP response, even an error status, ends a run of timeouts, so the
                        // next timeout starts counting from 0 again.
                        retryDeal = 0;
                        String err = "";
                        boolean refreshToken = false;
                        boolean active = true;

                        // A 401 body tells whether the token must be refreshed or the account is deactivated
                        if (response.code() == 401) {
                            // Only a 401 body is read. For other error statuses err stays empty,
                            // so they fall through to the generic message below.
                            if (response.errorBody() != null) {
                                try {
                                    // err is filled before parsing, so a 401 body that is not JSON
                                    // keeps its raw text. The JSON check then throws, and the text
                                    // is shown through onError. A 401 with an empty body leaves
                                    // err empty and gets the generic message.
                                    err = response.errorBody().string();
                                    JSONObject json = new JSONObject(err);
                                    // has() guards getBoolean, which throws on a missing key. A
                                    // body with both refresh_token true and active false counts as
                                    // a refresh request. A non-boolean value throws and is caught,
                                    // so the flags keep their defaults.
                                    if (json.has("refresh_token") && json.getBoolean("refresh_token")) {
                                        refreshToken = true;
                                    } else if (json.has("active") && !json.getBoolean("active")) {
                                        active = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Order matters. A refresh request wins over deactivation, and both win
                        // over a plain error body. Only then is a 200 treated as success. Any
                        // other error status, such as 400 or 404, reaches onError with the generic
                        // message. A non-200 success such as 204 reaches no view callback beyond
                        // the hidden loading bar.
                        if (refreshToken) {
                            // A null body is the only refresh signal this presenter sends, so the
                            // view's success handler has to tell null apart from a real result.
                            getView().onBiensDetailsSuccess(null);
                        } else if (!active) {
                            // err always holds the parsed JSON text here, because active only
                            // turns false after a successful parse.
                            getView().dialogAccountDeactivate(!err.isEmpty() ? err : "");

                        } else if (!err.isEmpty()) {
                            getView().onError(err);
                        } else if (response.isSuccessful() && response.code() == HttpsURLConnection.HTTP_OK) {
                            // Only 200 counts as success. Other 2xx codes skip both this branch
                            // and the next one.
                            getView().onBiensDetailsSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponceBiensDetailsDefault> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both the Java concurrency timeout and the socket read or connect timeout
                        // count as a slow network.
                        if (t instanceof TimeoutException
                                || t instanceof SocketTimeoutException) {
                            // Worked trace: the first timeout makes the count 1 and resends, the
                            // second makes it 2 and resends, the third makes it 3 and gives up. So
                            // one user action makes at most three attempts.
                            retryDeal = retryDeal + 1;
                            if (retryDeal < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // The recursive call builds a fresh Call from the same maps. The
                                // loading bar stays visible across the resend.
                                BiensDetails(context, params, headers);
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                // Reset so that the next user action again gets its full set of
                                // attempts.
                                retryDeal = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException
                                || t instanceof SocketException) {
                            getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            // Connection errors are not retried. The counter is reset, so a
                            // following timeout still gets its retries.
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            // Any other Throwable ends here, for example an exception Retrofit
                            // raises while converting the response body.
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Marks or unmarks an item as a favorite. Its request and response handling match the details
     * call, with onAddFaveriteGoodsSuccess as the result callback, but timeouts end the request
     * instead of resending it.
     */
    public void FavGoodsInfo(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> headers) {

        // The language code is added the same way as in the details request and stays in the
        // caller's map afterwards.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().favoriteGoods(params, headers)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        getView().enableLoadingBar(false, "");
                        // A response ends any timeout streak left over from other calls, since the
                        // counter is shared.
                        retryDeal = 0;
                        String err = "";
                        boolean refreshToken = false;
                        boolean active = true;

                        // Same 401 rule as the details call: a refresh flag, a deactivation flag,
                        // or else the raw body becomes the error text.
                        if (response.code() == 401) {
                            if (response.errorBody() != null) {
                                try {
                                    err = response.errorBody().string();
                                    JSONObject json = new JSONObject(err);
                                    if (json.has("refresh_token") && json.getBoolean("refresh_token")) {
                                        refreshToken = true;
                                    } else if (json.has("active") && !json.getBoolean("active")) {
                                        active = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (refreshToken) {
                            // A null result means the token must be refreshed, not that the
                            // favorite change succeeded.
                            getView().onAddFaveriteGoodsSuccess(null);
                        } else if (!active) {
                            getView().dialogAccountDeactivate(!err.isEmpty() ? err : "");

                        } else if (!err.isEmpty()) {
                            // A 401 whose body carries neither flag shows that body text as the
                            // error message.
                            getView().onError(err);
                        } else if (response.isSuccessful() && response.code() == HttpsURLConnection.HTTP_OK) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onAddFaveriteGoodsSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (t instanceof TimeoutException
                                || t instanceof SocketTimeoutException) {
                            // Both branches end alike: one unable-to-connect toast, the counter
                            // back to 0 and the loading bar hidden. So the count never passes 1 in
                            // this method.
                            retryDeal = retryDeal + 1;
                            if (retryDeal < 3) {
                                // favoriteGoods toggles on the server, so it is not resent after a timeout.
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                retryDeal = 0;
                                getView().enableLoadingBar(false, "");
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                retryDeal = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException
                                || t instanceof SocketException) {
                            // Connection errors also end the favorite request at once and clear
                            // the shared counter.
                            getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            // Unclassified failures get the generic message and end the request.
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Deletes an item through Delete_Goods. It follows the details flow, including up to three
     * attempts on timeouts, and reports to onDeleteSuccess.
     */
    public void DeleteGoodsInfo(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> headers) {

        // Each resend calls this method again, which puts the same "lc" key back into the reused
        // map.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Also shown again on each timeout resend, since the resend calls this method from its
        // start.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().Delete_Goods(params, headers)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        getView().enableLoadingBar(false, "");
                        // A response clears the counter that the resend branch below depends on.
                        retryDeal = 0;
                        String err = "";
                        boolean refreshToken = false;
                        boolean active = true;

                        // Same 401 parsing as the other calls. Only this status has its error body
                        // read.
                        if (response.code() == 401) {
                            if (response.errorBody() != null) {
                                try {
                                    err = response.errorBody().string();
                                    JSONObject json = new JSONObject(err);
                                    if (json.has("refresh_token") && json.getBoolean("refresh_token")) {
                                        refreshToken = true;
                                    } else if (json.has("active") && !json.getBoolean("active")) {
                                        active = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (refreshToken) {
                            // null tells the view to refresh its token rather than treat the item
                            // as deleted.
                            getView().onDeleteSuccess(null);
                        } else if (!active) {
                            getView().dialogAccountDeactivate(!err.isEmpty() ? err : "");

                        } else if (!err.isEmpty()) {
                            // Reached on a 401 without a recognised flag, or one whose body failed
                            // to parse.
                            getView().onError(err);
                        } else if (response.isSuccessful() && response.code() == HttpsURLConnection.HTTP_OK) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onDeleteSuccess(response.body());
                        } else if (!response.isSuccessful()) {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (t instanceof TimeoutException
                                || t instanceof SocketTimeoutException) {
                            // With the count shared, a timeout streak left by another call in
                            // flight can lower the number of attempts this call gets before it
                            // reaches 3.
                            retryDeal = retryDeal + 1;
                            if (retryDeal < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // Resends the delete with identical parameters and headers after a
                                // slow-internet toast.
                                DeleteGoodsInfo(context, params, headers);
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                retryDeal = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException
                                || t instanceof SocketException) {
                            // A connection failure is reported once and not resent.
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

    /**
     * Changes an item's status through Update_GoodsStatus. It uses the same flow as the details
     * and delete calls and reports to onUpdateGoodsStatus.
     */
    public void UpdateGoodsStatus(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> headers) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // The loading bar is hidden again by whichever callback path finishes the request.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().Update_GoodsStatus(params, headers)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                        getView().enableLoadingBar(false, "");
                        // Reset on every response, whatever the status code.
                        retryDeal = 0;
                        String err = "";
                        boolean refreshToken = false;
                        boolean active = true;

                        // Same 401 rule as the other calls.
                        if (response.code() == 401) {
                            if (response.errorBody() != null) {
                                try {
                                    err = response.errorBody().string();
                                    JSONObject json = new JSONObject(err);
                                    if (json.has("refresh_token") && json.getBoolean("refresh_token")) {
                                        refreshToken = true;
                                    } else if (json.has("active") && !json.getBoolean("active")) {
                                        active = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (refreshToken) {
                            // null again signals a token refresh, so the view must not read a
                            // status result from it.
                            getView().onUpdateGoodsStatus(null);
                        } else if (!active) {
                            getView().dialogAccountDeactivate(!err.isEmpty() ? err : "");

                        } else if (!err.isEmpty()) {
                            // Shows the raw 401 body when it names neither a refresh nor a
                            // deactivation.
                            getView().onError(err);
                        } else if (response.isSuccessful() && response.code() == HttpsURLConnection.HTTP_OK) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onUpdateGoodsStatus(response.body());
                        } else if (!response.isSuccessful()) {
                            // Any non-2xx status other than a handled 401 ends with the generic
                            // message.
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (t instanceof TimeoutException
                                || t instanceof SocketTimeoutException) {
                            // Same count as the details call: resends while the count is 1 or 2
                            // and stops at 3.
                            retryDeal = retryDeal + 1;
                            if (retryDeal < 3) {
                                getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                                // Resends with the same maps. Any earlier attempt that reached the
                                // server is not cancelled by this call.
                                UpdateGoodsStatus(context, params, headers);
                            } else {
                                getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                                retryDeal = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException
                                || t instanceof SocketException) {
                            getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            // Failures of any other type reset the counter and hide the loading
                            // bar without resending.
                            getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                            retryDeal = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

}
