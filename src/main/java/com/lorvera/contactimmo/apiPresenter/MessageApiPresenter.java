/*
 * Sends five message-related multipart requests through the shared Retrofit API interface and
 * reports each outcome to an IMessageView. Every public method adds the language code part, shows
 * the loading bar, enqueues the call, and in its callback hides the bar and turns the HTTP result
 * into at most one view callback. A 401 error body is parsed as JSON to choose between a null
 * result, the deactivation dialog and a raw error message. Timeouts re-run the same method with
 * the same arguments, limited by two static counters: one shared by add and update, the other by
 * list, delete and image removal.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IMessageView;
import com.lorvera.contactimmo.models.MessageResponseListModule;
import com.lorvera.contactimmo.models.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class MessageApiPresenter extends BasePresenter<IMessageView> {
    /**
     * Counts consecutive timeouts for getAddMessage and getUpdateMessage together; being static,
     * it is shared by every presenter instance, so a timeout in one of these calls uses up retry
     * budget for the other.
     */
    private static int retrySelectCount = 0;
    /**
     * Counts consecutive timeouts for getMessageList, deleterapidresponse and
     * removeresponseImageCall, shared by all three methods and by every instance.
     */
    private static int retrySelectAllContactCount = 0;

    public MessageApiPresenter() {
    }

    /**
     * Posts a new message with its multipart fields, header map and file part. The caller's
     * hashMap is changed in place by the language entry, and the same map, headers and file part
     * are reused on each timeout retry.
     */
    public void getAddMessage(final Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> Header, @Part MultipartBody.Part file2) {

        // Adds the language code as a form part under key lc. HashMap.put replaces an existing
        // entry, so a retry that passes the same map back here keeps a single lc part rather than
        // piling them up.
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // Shown before the call is queued; every onResponse path and every non-retried failure
        // path hides it again, while a retried timeout leaves it up until the next attempt
        // finishes.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // enqueue returns at once; the outcome arrives later in exactly one of onResponse or
        // onFailure.
        AppController.getInstance().getApiInterface().addnewMessageData(hashMap, Header, file2).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // A response of any status counts as reaching the server, so the timeout budget
                // starts over; for example two timeouts followed by a 200 leave the next request
                // with two fresh retries.
                retrySelectCount = 0;

                // These three values pick the single view callback below; they change only for a
                // 401 that carries an error body.
                boolean isRefreshNeeded = false;
                boolean isAccountActive = true;
                String userMessage = "";
                // Any other status, or a 401 without an error body, keeps userMessage empty and
                // falls through to the status checks.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The raw body is kept before parsing, so if it is not valid JSON the
                        // catch leaves userMessage set and that text is later shown through
                        // onError.
                        userMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(userMessage);
                        // refresh_token is checked first, so a body with both refresh_token true
                        // and active false counts only as a refresh. A missing key leaves its flag
                        // at the default, so a body of {"active": true} ends up as a plain error
                        // message.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isRefreshNeeded = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Branch order matters: a 401 with a non-empty body is handled by one of the first
                // three branches and never reaches the status checks. The only sign of the refresh
                // case given to the view is a null argument.
                if (isRefreshNeeded) {
                    getView().onAddMessage(null);
                } else if (!isAccountActive) {
                    // Passes the whole raw 401 body text, not a field taken from it, to the
                    // deactivation dialog.
                    getView().dialogAccountDeactivate(!userMessage.isEmpty() ? userMessage : "");
                } else if (!userMessage.isEmpty()) {
                    // Reached for a 401 whose body had neither trigger flag or was not JSON; the
                    // raw body text, JSON included, is the message shown.
                    getView().onError(userMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onAddMessage(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();//Work around if stacktrace fails

                }
                // Only timeouts are retried. The counter goes 1, 2, 3, so there are two automatic
                // retries, and the third timeout in a row stops with the "unable to connect"
                // toast. The count is then reset to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call starts a fresh request with the same arguments; the
                        // loading bar is not hidden first, and the new call turns it on again.
                        getAddMessage(context, hashMap, Header, file2);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // This resets the retry budget, so a timeout that follows is still retried.
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    // Any other failure, for example a parse error on the response, also resets
                    // the budget and is reported with the generic toast.
                    retrySelectCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }

    /**
     * Same flow as getAddMessage, but sent to the updateNewRapidResponseData endpoint and reported
     * through onUpdateMessageItem; it shares retrySelectCount with getAddMessage.
     */
    public void getUpdateMessage(final Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> Header, @Part MultipartBody.Part file2) {

        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().updateNewRapidResponseData(hashMap, Header, file2).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Resets the counter shared with getAddMessage, so a reply here also restores the
                // add call's retry budget.
                retrySelectCount = 0;

                boolean isRefreshNeeded = false;
                boolean isAccountActive = true;
                String userMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        userMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(userMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isRefreshNeeded = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isRefreshNeeded) {
                    // The view receives null here and the parsed body only in the status 200
                    // branch below.
                    getView().onUpdateMessageItem(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(!userMessage.isEmpty() ? userMessage : "");
                } else if (!userMessage.isEmpty()) {
                    getView().onError(userMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUpdateMessageItem(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();//Work around if stacktrace fails

                }
                // Counts against the budget shared with getAddMessage: if no reply arrives in
                // between, one add timeout (1) and two update timeouts (2, 3) already reach 3 and
                // stop with the unable-to-connect toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectCount++;
                    if (retrySelectCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // The retry reuses the caller's map, which already holds lc, together with
                        // the same header map and file part.
                        getUpdateMessage(context, hashMap, Header, file2);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Like every non-timeout failure, this clears the shared budget, which also
                    // affects a pending add call.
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
     * Fetches the message list; unlike the add and update calls it sends no file part and uses the
     * other retry counter.
     */
    public void getMessageList(final Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> Header) {

        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().getMessagelist(hashMap, Header).enqueue(new Callback<MessageResponseListModule>() {
            @Override
            public void onResponse(Call<MessageResponseListModule> call, Response<MessageResponseListModule> response) {

                getView().enableLoadingBar(false, "");
                // Resets the counter that deleterapidresponse and removeresponseImageCall also
                // use.
                retrySelectAllContactCount = 0;

                boolean isRefreshNeeded = false;
                boolean isAccountActive = true;
                String userMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        userMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(userMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isRefreshNeeded = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isRefreshNeeded) {
                    getView().onGetMessagelist(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(!userMessage.isEmpty() ? userMessage : "");
                } else if (!userMessage.isEmpty()) {
                    getView().onError(userMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onGetMessagelist(response.body());
                }
            }

            @Override
            public void onFailure(Call<MessageResponseListModule> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeouts are retried twice at most. Network and other errors reset the count to
                // 0 and are never retried automatically.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectAllContactCount++;
                    if (retrySelectAllContactCount < 3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry is a new enqueue from inside the failure callback, so when no
                        // other method touches the shared counter one list request leads to at
                        // most three attempts: counts 1 and 2 retry, count 3 stops.
                        getMessageList(context, hashMap, Header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectAllContactCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends a delete through the deleterapidresponse endpoint, with the same 401 handling as the
     * list call and results reported via onDeleteMessageItem.
     */
    public void deleterapidresponse(final Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> Header) {

        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().deleterapidresponse(hashMap, Header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");
                // Shares this reset with the list and image-removal calls, so a reply to any of
                // them clears timeouts counted by the others.
                retrySelectAllContactCount = 0;

                boolean isRefreshNeeded = false;
                boolean isAccountActive = true;
                String userMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        userMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(userMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isRefreshNeeded = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isRefreshNeeded) {
                    getView().onDeleteMessageItem(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(!userMessage.isEmpty() ? userMessage : "");
                } else if (!userMessage.isEmpty()) {
                    getView().onError(userMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // As in getMessageList, a non-2xx status other than a handled 401 produces no
                    // view callback here.
                    getView().onDeleteMessageItem(response.body());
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
                    // With the shared counter, a list timeout (1) followed by a delete timeout (2)
                    // leaves the delete call one retry; a further delete timeout makes 3 and ends
                    // with the unable-to-connect toast.
                    retrySelectAllContactCount++;
                    if (retrySelectAllContactCount < 3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        deleterapidresponse(context, hashMap, Header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectAllContactCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Removes an image through the removeresponseImage endpoint; unlike list and delete it reports
     * a generic error for non-2xx statuses, and it shares the list and delete retry counter.
     */
    public void removeresponseImageCall(final Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> Header) {

        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().removeresponseImage(hashMap, Header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");
                // Clears the same counter used by the list and delete calls.
                retrySelectAllContactCount = 0;

                boolean isRefreshNeeded = false;
                boolean isAccountActive = true;
                String userMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        userMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(userMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            isRefreshNeeded = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isRefreshNeeded) {
                    // A null argument marks the refresh case; the parsed body is passed only on
                    // status 200 below.
                    getView().onRemoveMessageImage(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(!userMessage.isEmpty() ? userMessage : "");
                } else if (!userMessage.isEmpty()) {
                    getView().onError(userMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onRemoveMessageImage(response.body());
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retrySelectAllContactCount++;
                    if (retrySelectAllContactCount < 3) {

                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Retries with the same map and headers; the loading bar stays shown and
                        // is re-enabled by the new attempt.
                        removeresponseImageCall(context, hashMap, Header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retrySelectAllContactCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retrySelectAllContactCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
