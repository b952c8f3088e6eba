/*
 * Sends four multipart requests through the shared Retrofit API interface and turns each outcome
 * into calls on the attached view. Every public method follows one path. It adds the app's
 * language code to the caller's parts map, shows the loading bar and enqueues the call. On a
 * response it hides the bar and routes by status and by the 401 body. On a failure it either
 * re-issues itself after a timeout or hides the bar and shows a toast. The static retry counter is
 * shared by all four methods and every instance.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IContactFromWebView;
import com.lorvera.contactimmo.models.ModelContactFromWeb;
import com.lorvera.contactimmo.models.ModelResetWebLink;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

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

/**
 * Presenter whose four request methods differ only in the endpoint they call and the view callback
 * that receives the parsed body; the response and failure handling is the same in each.
 */
public class ContactFromWebPresenter extends BasePresenter<IContactFromWebView> {
    // Number of retries after timeouts, shared by all requests; reset on any response and on
    // any failure that ends a request
    private static int retrySelectCount = 0;

    /**
     * Fetches a ModelContactFromWeb from the ContactFromWeb endpoint and delivers it to
     * onContactSuccess. The params map is changed in place, and on each timeout retry it is reused
     * along with the same headers.
     */
    public void getContactFromWeb(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Because the language part goes under the fixed key "lc", a retry replaces the part added
        // on the earlier attempt rather than adding a second one.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // The bar stays shown across timeout retries: onFailure does not hide it before re-calling
        // this method, and the retry shows it again.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().ContactFromWeb(params, headers).enqueue(new Callback<ModelContactFromWeb>() {
            @Override
            public void onResponse(Call<ModelContactFromWeb> call, Response<ModelContactFromWeb> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, even an error status, means the server was reached, so the
                // timeout counter starts over for the next request.
                retrySelectCount = 0;
                String message = "";
                boolean refreshToken = false;
                boolean isActive = true;
                // Only a 401 with a body is examined. A 401 without a body, or any other non-200
                // status, reaches none of the result callbacks; the view gets a generic error
                // message instead.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The raw body is stored in message before parsing, so if the JSON parse
                        // fails the text still reaches onError below. If string() itself throws,
                        // message stays empty and the generic error is shown instead.
                        message = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(message);
                        // refresh_token takes priority: when it is true, active is not read. A
                        // refresh_token of false falls through to the active check.
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active")) {
                            isActive = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A token-refresh signal is reported as success with a null body, so the view's
                // success callback has to handle null.
                if (refreshToken) {
                    getView().onContactSuccess(null);
                } else if (!isActive) {
                    // Reached only when the 401 body parsed as JSON with active false, so message
                    // here holds the whole JSON text and is never empty.
                    getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                } else if (!message.isEmpty()) {
                    // Any other readable 401 body, for example {"active": true} or non-JSON text,
                    // is passed as is to onError.
                    getView().onError(message);
                } else {
                    // Only exactly 200 counts as success; another 2xx status such as 201 skips
                    // onContactSuccess and shows the generic error.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onContactSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }

                }
            }

            @Override
            public void onFailure(Call<ModelContactFromWeb> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter goes 1, 2, 3 over consecutive timeouts. The first two re-send the
                // request, and the third gives up, for three attempts in all.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry is a new call to the whole method, which re-puts "lc", shows
                        // the bar again and enqueues a fresh call with the same maps.
                        getContactFromWeb(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // Resetting when giving up lets the next timeout, in any method, start a
                        // full new series of attempts.
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the count to 0 means a later timeout in any of these requests
                    // still gets its retries.
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other failure ends with the generic message and no retry, including a
                    // body that Retrofit could not convert to the model.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Follows the same flow as getContactFromWeb against the PushWebContactToHome endpoint. Both a
     * token-refresh 401 (null body) and a 200 (parsed ResponceAddContactDefault) reach
     * onPushSuccess.
     */
    public void PushWebContactHome(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().PushWebContactToHome(params, headers).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                retrySelectCount = 0;
                String message = "";
                boolean refreshToken = false;
                boolean isActive = true;
                // As in getContactFromWeb, only a 401 that carries a body is parsed; every other
                // error status ends with the generic message.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(message);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active")) {
                            isActive = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {
                    // The null argument marks a token refresh, not a pushed result.
                    getView().onPushSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onPushSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both java.util.concurrent.TimeoutException and a socket connect or read timeout
                // are treated as a slow network and retried.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry re-enters this method, so each endpoint retries only itself,
                        // while the attempt count is shared with the other methods.
                        PushWebContactHome(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Posts to the ResetWebLink endpoint and hands the ModelResetWebLink result, or null after a
     * token-refresh 401, to onResetWebLink. The error and retry rules are those of the other three
     * methods.
     */
    public void ResetWebLink(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().ResetWebLink(params, headers).enqueue(new Callback<ModelResetWebLink>() {
            @Override
            public void onResponse(Call<ModelResetWebLink> call, Response<ModelResetWebLink> response) {
                getView().enableLoadingBar(false, "");
                retrySelectCount = 0;
                String message = "";
                boolean refreshToken = false;
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(message);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active")) {
                            isActive = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {
                    // As in the other methods, null here tells the view that a token refresh was
                    // requested.
                    getView().onResetWebLink(null);
                } else if (!isActive) {
                    // Account deactivation goes to the same dialogAccountDeactivate callback in
                    // every method, with the raw 401 body as its text.
                    getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onResetWebLink(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }

                }
            }

            @Override
            public void onFailure(Call<ModelResetWebLink> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // While two requests are in flight together, their timeouts add to one static
                // count. A request can then give up after fewer than three of its own attempts,
                // because the other request's timeouts already raised the count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        ResetWebLink(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        // The bar is hidden only on this final timeout; the earlier timeouts keep
                        // it up for the retry.
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Calls the ActiveImportButton endpoint and reports through onActiveWeb. It uses
     * ResponceAddContactDefault as its response type, as PushWebContactHome does, but has its own
     * view callback.
     */
    public void ActiveWebButton(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().ActiveImportButton(params, headers).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                retrySelectCount = 0;
                String message = "";
                boolean refreshToken = false;
                boolean isActive = true;
                // An error body from a non-401 status, such as 500, is never read here. It reaches
                // the generic message below, not the server's text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(message);
                        if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jObjError.has("active")) {
                            isActive = jObjError.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {
                    // A null body tells the view a token refresh was signalled, not that
                    // activation succeeded.
                    getView().onActiveWeb(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Only a 200 with isSuccessful() delivers the parsed body, which may still
                        // be null if the server sent an empty 200.
                        getView().onActiveWeb(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each re-issue counts toward the three-attempt limit through the same
                        // shared counter.
                        ActiveWebButton(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // No counter bump here: a connection error ends the series and resets the
                    // count, so a later timeout starts from zero.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // This catch-all also covers cancellation and other I/O errors; the bar is
                    // hidden so the screen does not stay blocked.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
