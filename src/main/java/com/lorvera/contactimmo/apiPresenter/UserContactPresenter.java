/*
 * Sends three multipart contact requests (fetch list, save list, retrieve all) through the
 * 30-second API client and reports each outcome to an IUserContactView. Each method adds a
 * language-code part, shows the loading bar and enqueues the call. Its callback then routes a 401
 * body by its refresh_token and active flags, passes a 200 body to the matching success method,
 * and retries a timeout by calling the same method again. One static counter, shared by all three
 * methods, caps those retries. The loading bar stays visible across retries and is hidden on any
 * response or on a failure that ends the attempt.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IUserContactView;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.RetriveContactListModel;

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

public class UserContactPresenter extends BasePresenter<IUserContactView> {
    /**
     * Static, so one count is shared by all three calls and by every instance of this presenter.
     * Any response resets it to 0, a timeout adds 1, and other failures or exhausted retries reset
     * it.
     */
    private static int retryCountContactList = 0;

    /**
     * Posts the caller's parts and headers to the contact-list endpoint. The caller's hashMap is
     * changed by adding "lc", and the same two maps are sent again unchanged on every timeout
     * retry.
     */
    public void getUserContactList(Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> headerMap) {
        // "lc" is put under a fixed key, so a retry that re-enters this method replaces the part
        // instead of adding a second one; the default language is read again on each attempt.
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // Also runs on each retry, so the bar stays up until a response arrives or the retries
        // end.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserContactList(hashMap, headerMap).enqueue(new Callback<DefaultContactList>() {
            @Override
            public void onResponse(Call<DefaultContactList> call, Response<DefaultContactList> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, even an error status, ends a timeout streak, so the next
                // timeout counts from 1 again.
                retryCountContactList = 0;

                boolean isRefreshToken = false;
                boolean isActive = true;
                String errorMessage = "";

                // Only a 401 that has a body is inspected. For any other failed status
                // errorMessage stays empty and the last branch passes nothing to the view; only
                // the bar is hidden.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The raw text is stored before parsing. If it is not valid JSON, or a
                        // flag is not a boolean, the caught exception leaves errorMessage holding
                        // that text, and the view gets onError with it. If reading the body
                        // throws, errorMessage stays empty.
                        errorMessage = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorMessage);

                        // refresh_token is tested first, so a body with refresh_token true and
                        // active false is handled as a refresh, not a deactivation.
                        if (jObject.has("refresh_token") && jObject.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jObject.has("active") && !jObject.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Outcomes in priority order: token refresh, deactivated account, any other 401
                // body, then plain success. A refresh is signalled to the view by a null list
                // passed to the success callback.
                if (isRefreshToken) {
                    getView().onUserContactListSuccess(null);
                } else if (!isActive) {
                    // The view receives the whole raw 401 body text, not a field taken from it.
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else {
                    // Only status 200 reaches the view. Another 2xx code, such as 204, falls
                    // through with no callback.
                    if (response.isSuccessful() && response.code() == 200)
                        getView().onUserContactListSuccess(response.body());

                }

            }

            @Override
            public void onFailure(Call<DefaultContactList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Worked trace: the first timeout makes the count 1 and the second makes it 2.
                // Both are below 3, so each shows the slow-internet toast and sends again. A third
                // timeout in a row makes it 3, shows the cannot-connect toast and resets the
                // count. That allows at most three sends per streak.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountContactList++;

                    if (retryCountContactList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry enqueues a new call from inside this callback, with the same
                        // context and maps.
                        getUserContactList(context, hashMap, headerMap);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountContactList = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Because the count is reset to 0, a timeout on a later call still gets its
                    // retries.
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other throwable ends here without a retry. This includes a response body
                    // that Retrofit could not convert to DefaultContactList.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                }

            }

        });
    }

    /**
     * Same flow as getUserContactList, against the save endpoint, with results sent to
     * onSaveContactListSuccess. Timeouts here add to the same static count.
     */
    public void getSaveContactList(Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> headerMap) {
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().saveContactList(hashMap, headerMap).enqueue(new Callback<DefaultContactList>() {
            @Override
            public void onResponse(Call<DefaultContactList> call, Response<DefaultContactList> response) {
                getView().enableLoadingBar(false, "");
                retryCountContactList = 0;

                boolean isRefreshToken = false;
                boolean isActive = true;
                String errorMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMessage = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorMessage);

                        if (jObject.has("refresh_token") && jObject.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jObject.has("active") && !jObject.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isRefreshToken) {
                    // As with the fetch call, a null list tells the view that the token needs
                    // refreshing.
                    getView().onSaveContactListSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else {

                    if (response.isSuccessful() && response.code() == 200)
                        getView().onSaveContactListSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<DefaultContactList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountContactList++;

                    if (retryCountContactList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getSaveContactList(context, hashMap, headerMap);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountContactList = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }

    /**
     * Same flow for the retrieve-all endpoint. Its body is parsed as RetriveContactListModel and
     * results go to onRetriveAllContactSuccess.
     */
    public void getRetriveAllContact(Context context, HashMap<String, RequestBody> hashMap, HashMap<String, String> headerMap) {
        hashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getRetriveAllcontact(hashMap, headerMap).enqueue(new Callback<RetriveContactListModel>() {
            @Override
            public void onResponse(Call<RetriveContactListModel> call, Response<RetriveContactListModel> response) {
                getView().enableLoadingBar(false, "");
                retryCountContactList = 0;

                boolean isRefreshToken = false;
                boolean isActive = true;
                String errorMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMessage = response.errorBody().string();
                        JSONObject jObject = new JSONObject(errorMessage);

                        if (jObject.has("refresh_token") && jObject.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jObject.has("active") && !jObject.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isRefreshToken) {
                    // A null model marks the refresh case, as in the other two methods.
                    getView().onRetriveAllContactSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else {

                    if (response.isSuccessful() && response.code() == 200)
                        getView().onRetriveAllContactSuccess(response.body());

                }

            }

            @Override
            public void onFailure(Call<RetriveContactListModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Because the count is shared, suppose another method of this presenter has a
                // timeout still unresolved, so the count is 1. A timeout here then makes it 2,
                // which leaves this request only one retry before the limit.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountContactList++;

                    if (retryCountContactList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getRetriveAllContact(context, hashMap, headerMap);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountContactList = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountContactList = 0;
                    getView().enableLoadingBar(false, "");
                }

            }

        });
    }
}
