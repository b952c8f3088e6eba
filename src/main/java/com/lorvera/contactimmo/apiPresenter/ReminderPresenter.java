/*
 * Sends reminder requests through the shared Retrofit API interface and hands each outcome to a
 * matching IReminderView callback. The requests cover adding, updating, deleting, listing,
 * settings, the home list, read and add tasks, and reordering. Every request method follows one
 * path: it adds an "lc" language part to the caller's map, asks the view for the loading bar,
 * enqueues the call, and on a response sorts a 401 error body into a token-refresh signal (null
 * delivered), an account-deactivation dialog or a raw error message, or else delivers a 200 body.
 * On failure, timeouts are retried by calling the same method again with the same map and headers
 * until one static counter, shared by all methods and all presenter instances, reaches three.
 * Other failures only show a toast.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IReminderView;
import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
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

/**
 * Presenter for the reminder screens; it holds no request state of its own besides the static
 * counters, and every result, toast and loading-bar change goes to the view returned by getView()
 * from BasePresenter.
 */
public class ReminderPresenter extends BasePresenter<IReminderView> {
    private static int retrySelectAllContactCount = 0;
    /**
     * Counts consecutive timeouts across all nine request methods and every instance, because it
     * is static. Any HTTP response from any of them resets it to 0, and so does any failure that
     * ends retrying. Example: addReminder times out (1), getReminderList then times out (2), and
     * the next timeout in either method makes 3 and stops retrying.
     */
    private static int retrySelectCount = 0;

    /**
     * Posts the form parts in map with the given headers to the add-reminder endpoint and reports
     * through onaddreminder, where null means the token must be refreshed. A non-401 error status,
     * or a 2xx status other than 200, produces no result or error callback here; only the loading
     * bar is turned off.
     */
    public void addReminder(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        // The caller's map is changed in place: "lc" is added, or replaced if present, with the
        // current default language code as a multipart/form-data part. A retry passes the same map
        // back in, so this part is rebuilt on each attempt and never duplicated.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // The bar is turned on before the call is enqueued. Every exit path in the callbacks turns
        // it off again, except a timeout retry, which leaves it on and turns it on once more on
        // re-entry.
        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));

        // enqueue is asynchronous: this method returns at once, and the outcome reaches the view
        // only through the Callback below.
        AppController.getInstance().getApiInterface().addreminderlist(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            // Any HTTP response, whatever its status, ends the timeout streak, so
                            // the bar goes off and the shared counter returns to 0 before the
                            // status is examined.
                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            // The defaults describe an ordinary response; only a 401 error body
                            // can change them, and an empty bodyStr afterwards means no error text
                            // was read.
                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // Only a 401 that carries an error body is inspected. A 500, for
                            // example, skips this block and leaves bodyStr empty.
                            if (response.code() == 401 && response.errorBody() != null) {
                                // OkHttp's string() consumes the body, so it is read once and kept
                                // in bodyStr. Because bodyStr is set before parsing, even a
                                // non-JSON body keeps its text and later reaches onError.
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    // refresh_token wins over active:
                                    // {"refresh_token":true,"active":false} is treated as an
                                    // expired token only. A value that is not a boolean makes
                                    // getBoolean throw and lands in the catch.
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    // A parse failure is only logged; the flags keep their
                                    // defaults, so the body text falls through to onError.
                                    e.printStackTrace();
                                }

                            }

                            // The branches run in a fixed order: token refresh, then deactivation,
                            // then raw error text, then success. Example: {"active":false} opens
                            // the deactivation dialog, while {"message":"x"} sends that whole JSON
                            // text to onError.
                            if (isTokenExpired) {
                                // Passing null instead of a body is how the view learns that the
                                // token needs refreshing.
                                getView().onaddreminder(null);
                            } else if (!isAccountActive) {
                                // The dialog receives the whole raw error body text, not a field
                                // taken from it.
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                // Reached for any 401 body that is neither a refresh request nor a
                                // deactivation, including text that failed to parse as JSON.
                                getView().onError(bodyStr);
                            } else {
                                // isSuccessful covers 200 to 299, and the extra check narrows that
                                // to exactly 200. A 201 or 204, like a 500, reaches no callback in
                                // this method.
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().onaddreminder(response.body());
                                }
                            }
                    }

                    // Runs when no HTTP response was obtained, for example on a connection error
                    // or a timeout; a failure while converting the body also arrives here and
                    // takes the generic branch.
                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t) {

                        // Logging sits in its own try so that a problem while printing cannot stop
                        // the routing below.
                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only timeouts are retried, and they are checked first.
                        // SocketTimeoutException is not a SocketException, so it never reaches the
                        // network branch.
                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            // Trace, starting from 0: the first timeout makes 1 and retries, the
                            // second makes 2 and retries, and the third makes 3 and stops. That is
                            // three attempts in all when no other method touched the counter in
                            // between.
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // The retry re-enters this method with the same map and headers,
                                // so it re-adds "lc", re-shows the bar and enqueues a fresh call
                                // at once, with no delay. The slow-internet toast appears before
                                // each retry.
                                addReminder(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                // Resetting after giving up lets the next user action start with a
                                // full set of retries.
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            // A SocketException, such as a refused connection, which is a
                            // ConnectException, or an android.accounts NetworkErrorException is
                            // not retried; it only shows the connection toast.
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // Resetting to 0 means that a later timeout, in this or any other
                            // method, is still retried.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            // Everything else lands here and is not retried, for example an
                            // UnknownHostException, which is an IOException but not a
                            // SocketException, or a body that could not be converted.
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Updates a reminder. It uses the same flow, retry counter and error routing as addReminder,
     * except that an error status without a 401 body reaches onError with the generic message,
     * and results go to the view's updateReminderList, with null meaning a token refresh is
     * needed.
     */
    public void updateReminder(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        // As in addReminder, the caller's map gains or replaces its "lc" part on every attempt,
        // retries included.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));

        // The body is converted to ResponseDefault and passed unchanged to updateReminderList on a
        // 200.
        AppController.getInstance().getApiInterface().updateReminderList(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // A 401 without an error body skips this block, and because such a
                            // response is not successful it reaches the generic onError branch
                            // further down.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // null here is the token-refresh signal described above, not an
                                // empty result.
                                getView().updateReminderList(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                // The raw 401 text is sent as is, so the view may receive a JSON
                                // string rather than a readable message.
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().updateReminderList(response.body());
                                } else if (!response.isSuccessful()) {
                                    getView().onError(mContext.getString(R.string.msg_something_went_wrong));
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            // This increments the counter shared with every other reminder
                            // request, so a timeout streak begun elsewhere shortens the retries
                            // left here.
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // The recursive call re-runs the whole method, so the bar stays up
                                // across the retry instead of flickering off.
                                updateReminder(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // The counter is cleared here too, so a later timeout in any method
                            // starts its count from 0.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Posts the form parts to the delete endpoint and reports through ondeletereminder, where null
     * means a token refresh is needed. Unlike addReminder, any unsuccessful status without a 401
     * body reaches onError with the generic message, while a 2xx status other than 200 reaches no
     * callback.
     */
    public void deleteReminder(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        // The language part is written into the caller's map before the request, so the caller's
        // map holds "lc" after this call returns.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));

        // Outside the 401 handling, a response code decides only which callback fires; the
        // ResponseDefault body is not read.
        AppController.getInstance().getApiInterface().deleteReminder(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // Both conditions are required: a 401 with no error body leaves
                            // bodyStr empty and falls to the generic error below.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // A token refresh reports null through the same callback that a
                                // successful delete uses, so the view must treat null as the
                                // refresh case.
                                getView().ondeletereminder(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().ondeletereminder(response.body());
                                } else if (!response.isSuccessful()) {
                                    // The message comes from the context's string resources, so it
                                    // follows the app's current resources, not the language code
                                    // sent in "lc".
                                    getView().onError(mContext.getString(R.string.msg_something_went_wrong));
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // The retry resends the same delete request, so the server may
                                // receive it more than once if an earlier attempt timed out after
                                // being processed.
                                deleteReminder(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // Connection failures end the attempt at once, whatever count the
                            // shared timeout streak had reached.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Fetches the reminder list and passes the RemiderListModel body to the view's
     * getReminderList. As in addReminder, a non-401 error status produces no result or error
     * callback.
     */
    public void getReminderList(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().getReminderList(map, header)
                .enqueue(new Callback<RemiderListModel>() {
                    @Override
                    public void onResponse(Call<RemiderListModel> call, Response<RemiderListModel> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // The 401 handling matches the other methods, so a session problem is
                            // reported the same way whichever list is being loaded.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // The view's getReminderList receives null for a token refresh, so
                                // it must tell that case apart from a loaded list.
                                getView().getReminderList(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    // Only an exact 200 delivers the list; any other 2xx leaves
                                    // the view without data but with the bar off.
                                    getView().getReminderList(response.body());
                                }
                            }
                         }

                    @Override
                    public void onFailure(Call<RemiderListModel> call, Throwable t) {

                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // Retrying passes the map back with its "lc" part already present;
                                // the put at the top replaces it, so the request keeps one
                                // language part.
                                getReminderList(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // The bar is turned off on each terminal path, because no response
                            // callback will follow a failure.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Sends the reminder-setting form to remindersettingApi and reports the ResponseDefault
     * through updateReminderSetting, with null meaning a token refresh is needed.
     */
    public void getReminderSetting(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));

        // Apart from the endpoint and the view callback, this request takes the same response and
        // retry paths as addReminder.
        AppController.getInstance().getApiInterface().remindersettingApi(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // The token-refresh case shares updateReminderSetting with
                                // success, with null marking it.
                                getView().updateReminderSetting(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    // A non-401 error status reaches neither this branch nor
                                    // onError, so the view gets no message for it.
                                    getView().updateReminderSetting(response.body());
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // Re-entering getReminderSetting means the slow-internet toast and
                                // the please-wait request both repeat for each retry.
                                getReminderSetting(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Loads the home-screen reminder list into a ReminderListHomeModel and reports it through
     * onReminderList. isLoder only decides whether the bar is requested at the start; the response
     * and failure paths turn it off either way.
     */
    public void getReminderListHome(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header,boolean isLoder) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // With isLoder false the view is asked to keep the bar off, which suits a background
        // refresh of the home list.
        getView().enableLoadingBar(isLoder, mContext.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().reminderListHome(map, header)
                .enqueue(new Callback<ReminderListHomeModel>() {
                    @Override
                    public void onResponse(Call<ReminderListHomeModel> call, Response<ReminderListHomeModel> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // The 401 inspection is the same as elsewhere, so even a quiet refresh
                            // without the bar can open the deactivation dialog.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // onReminderList gets null for a token refresh, as with the other
                                // list callbacks.
                                getView().onReminderList(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().onReminderList(response.body());
                                }
                            }
                         }

                    @Override
                    public void onFailure(Call<ReminderListHomeModel> call, Throwable t) {

                        try {
                            t.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // isLoder is passed through, so a retry keeps the same choice
                                // about showing the bar as the first attempt.
                                getReminderListHome(mContext, map, header,isLoder);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                // Giving up always requests the bar off, even if isLoder never
                                // turned it on.
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Posts a read-task request to reminderReadTaskAPi and reports the ResponseDefault through
     * onReadReminderReadTask, with null meaning a token refresh is needed.
     */
    public void getReminderReadTask(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // enableLoadingBar is called with false here, as on every other path of this method, so
        // this request never asks for the bar to be shown.
        getView().enableLoadingBar(false, mContext.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().reminderReadTaskAPi(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // Even without a visible bar, a 401 body can still produce a dialog or
                            // an error message for the user.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // null for a token refresh, consistent with the other result
                                // callbacks.
                                getView().onReadReminderReadTask(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().onReadReminderReadTask(response.body());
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // A retry calls this method again, so it again requests no bar.
                                getReminderReadTask(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // Connection errors reset the shared counter here just as in the
                            // visible requests.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Sends the reminder order update to updateReminderOrderList and reports through
     * onUpdateReminderOrderTask, with null meaning a token refresh is needed.
     */
    public void getupdateorderList(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // As in getReminderReadTask, the bar is requested off from the start, so the reorder runs
        // without blocking the screen.
        getView().enableLoadingBar(false, mContext.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().updateReminderOrderList(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // A 401 error body is routed exactly as in the other requests.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // The token-refresh signal uses the same callback as a successful
                                // reorder, with null as the marker.
                                getView().onUpdateReminderOrderTask(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    // The view learns of success only on an exact 200; any other
                                    // status outside the 401 case is silent here.
                                    getView().onUpdateReminderOrderTask(response.body());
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // Retrying re-sends the same order data from the same map, so a
                                // reorder that timed out is submitted again unchanged.
                                getupdateorderList(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            // The counter is cleared so that this failure does not count against
                            // timeouts in later requests.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Posts an add-task request to reminderaddReadTaskAPi with the loading bar shown, and reports
     * through onReadReminderAddTask, with null meaning a token refresh is needed.
     */
    public void getReminderAddTask(final Context mContext, HashMap<String, RequestBody> map, HashMap<String, String> header) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, mContext.getString(R.string.msg_please_wait));
        // Unlike getReminderReadTask, the bar was requested on just before this call, so the
        // response and failure paths must turn it off.
        AppController.getInstance().getApiInterface().reminderaddReadTaskAPi(map, header)
                .enqueue(new Callback<ResponseDefault>() {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                            getView().enableLoadingBar(false, "");
                            retrySelectCount = 0;

                            boolean isTokenExpired = false;
                            boolean isAccountActive = true;
                            String bodyStr = "";
                            // The 401 check is the only place where the error body is read; other
                            // statuses leave it unread.
                            if (response.code() == 401 && response.errorBody() != null) {
                                try {
                                    bodyStr = response.errorBody().string(); // read the error body to check whether a token refresh is needed
                                    JSONObject errorBodyObject = new JSONObject(bodyStr);
                                    if (errorBodyObject.has("refresh_token") && errorBodyObject.getBoolean("refresh_token")) {
                                        isTokenExpired = true;
                                    } else if (errorBodyObject.has("active") && !errorBodyObject.getBoolean("active")) {
                                        isAccountActive = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            if (isTokenExpired) {
                                // onReadReminderAddTask receives null for the token-refresh case.
                                getView().onReadReminderAddTask(null);
                            } else if (!isAccountActive) {
                                getView().dialogAccountDeactivate(!bodyStr.isEmpty() ? bodyStr : "");
                            } else if (!bodyStr.isEmpty()) {
                                getView().onError(bodyStr);
                            } else {
                                if (response.isSuccessful() && response.code() == 200) {
                                    // A 2xx status other than 200, or a non-401 error, leaves the
                                    // view with no result and no error message.
                                    getView().onReadReminderAddTask(response.body());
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

                        if ((t instanceof TimeoutException) || (t instanceof SocketTimeoutException)) {
                            retrySelectCount = retrySelectCount + 1;
                            if (retrySelectCount < 3) {
                                getView().onErrorToast(mContext.getString(R.string.msg_internet_seems_slow));
                                // The slow-internet toast appears before each retry, so a user may
                                // see it twice before the final connection message.
                                getReminderAddTask(mContext, map, header);
                            } else {
                                getView().onErrorToast(mContext.getString(R.string.msg_unable_connect_server));
                                retrySelectCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                            getView().onErrorToast(mContext.getString(R.string.msg_check_internet_connection));
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        } else {
                            getView().onErrorToast(mContext.getString(R.string.msg_something_went_wrong));
                            // The generic branch also resets the counter, so every failure that
                            // does not retry leaves the shared count at 0.
                            retrySelectCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }
}
