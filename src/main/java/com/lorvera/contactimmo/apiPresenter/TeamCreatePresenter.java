/*
 * Sends five team requests (member list, create, add, member details and delete) through the
 * 30-second API client and reports each outcome to an ITeamView. Each method puts the "lc"
 * language field into the caller's params, shows the loading bar and enqueues its call, so the
 * method returns before any result exists. The callback hides the bar and picks exactly one view
 * callback from the HTTP status and, for a 401, from flags in the error body. Failures are sorted
 * by exception type, and timeouts are retried by calling the same method again with the same maps.
 * All five methods share the static retryListCount, so calls that overlap change each other's
 * retry budget.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ITeamView;
import com.lorvera.contactimmo.models.MemberDetailsPage;
import com.lorvera.contactimmo.models.ModelTeamMemeber;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.TeamMemeberList;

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

public class TeamCreatePresenter extends BasePresenter<ITeamView> {

    /**
     * Static, so one counter is shared by all five calls and by every instance of this presenter.
     * Any response resets it to 0, a timeout raises it by one, and any failure that ends a call
     * resets it.
     */
    private static int retryListCount = 0;


    /**
     * Fetches the team member list. onListMember receives the parsed TeamMemeberList on HTTP 200
     * and null when a 401 body asks for a token refresh, so the view has to handle a null list.
     */
    public void getMemberList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        // Writes the default language code under "lc" into the caller's own map, replacing any
        // "lc" already there. Each retry repeats the put, so the map still holds only one "lc"
        // entry.
        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        params.put("lc", rentSaleType);
        // The bar is shown before every attempt, retries included. It is hidden in onResponse or
        // when onFailure gives up, so during a retry it stays visible with no hide in between.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        // enqueue runs the request asynchronously. The outcome reaches the view only through the
        // callback below, never through this method's return.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().usersMemberList(params, headers).enqueue(new Callback<TeamMemeberList>() {
            @Override
            public void onResponse(Call<TeamMemeberList> call, Response<TeamMemeberList> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, success or error status, ends the retry chain, so the shared
                // counter is zeroed before the status is examined.
                retryListCount = 0;

                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                // Only a 401 that has a body is inspected. Other error statuses, such as 500,
                // leave errMsg empty and match none of the branches below, so the view only sees
                // the bar hidden.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The text is stored in errMsg before it is parsed. If the body is not
                        // JSON, or a flag cannot be read as a boolean, the catch leaves the raw
                        // text in errMsg and it goes to onError.
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        // refresh_token is checked first. For example,
                        // {"refresh_token":true,"active":false} is treated as a refresh, so
                        // onListMember(null) is called and no deactivation dialog is shown.
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Order matters here. In both the refresh case and the deactivation case errMsg
                // already holds the body, so putting the generic onError branch first would show
                // it as a plain error.
                if (refreshToken) {
                    getView().onListMember(null);
                } else if (!isActive) {
                    // The dialog receives the raw 401 body text.
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onListMember(response.body());
                }

            }

            @Override
            public void onFailure(Call<TeamMemeberList> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Trace with the counter at 0: the first timeout makes it 1 and retries, the
                // second makes it 2 and retries, and the third makes it 3 and stops. That gives
                // one call at most three attempts.
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryListCount++;
                    if (retryListCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-enters the method with the same params and headers maps. The counter
                        // is not reset, so the next timeout continues the count.
                        getMemberList(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryListCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the count to 0 means a timeout in any of these calls still gets
                    // its retries.
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }


    /**
     * Creates a team member. onCreateTeamMember receives the parsed ModelTeamMemeber on HTTP 200
     * and null on a refresh request. A deactivated account or any other 401 body goes to the
     * dialog or to onError instead.
     */
    public void createTeamMember(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        params.put("lc", rentSaleType);
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().createteamMember(params, headers).enqueue(new Callback<ModelTeamMemeber>() {
            @Override
            public void onResponse(Call<ModelTeamMemeber> call, Response<ModelTeamMemeber> response) {
                getView().enableLoadingBar(false, "");
                // Resetting here also restores the retry budget of any other team call that is
                // still timing out.
                retryListCount = 0;
                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The view gets null only on the refresh path. Every other outcome that reaches
                // onCreateTeamMember carries the response body.
                if (refreshToken) {
                    getView().onCreateTeamMember(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onCreateTeamMember(response.body());
                }

            }

            @Override
            public void onFailure(Call<ModelTeamMemeber> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter is shared with the other calls. Each call resets it when it ends,
                // so only timeouts of a call still retrying reduce the retries here.
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryListCount++;
                    if (retryListCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry starts from the top of the method again: the "lc" field is put
                        // again, the bar is shown again and a new callback is registered.
                        createTeamMember(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryListCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }


    /**
     * Adds a member to the team. onAddTeamMember receives the ResponseDefault on HTTP 200 and null
     * on a refresh request, and the rest of the flow matches getMemberList.
     */
    public void addMember(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        params.put("lc", rentSaleType);
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().addteamMember(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryListCount = 0;

                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same precedence as the other calls: refresh first, then deactivation, then any
                // other 401 body, and only then a 200 body.
                if (refreshToken) {
                    getView().onAddTeamMember(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onAddTeamMember(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter is shared with the other team calls, so timeouts of a call still
                // retrying reduce the retry budget here.
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryListCount++;
                    if (retryListCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Each retry is a new enqueue on a fresh Call with the same params and
                        // headers maps.
                        addMember(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryListCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }


    /**
     * Loads one member's details page. Besides the refresh and deactivation flags, its 401
     * handling knows a third flag, is_delete_member.
     */
    public void teamDetailsMemberCall(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        params.put("lc", rentSaleType);
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().teamDetailsMember(params, headers).enqueue(new Callback<MemberDetailsPage>() {
            @Override
            public void onResponse(Call<MemberDetailsPage> call, Response<MemberDetailsPage> response) {
                getView().enableLoadingBar(false, "");
                retryListCount = 0;

                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        // is_delete_member is read only when refresh_token is not true and active
                        // is not false.
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        } else if (obj.has("is_delete_member") && obj.getBoolean("is_delete_member")) {
                            // The marker replaces the raw body, so the branch below sends the
                            // view a single onError("true").
                            errMsg = "true";

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A 401 flagged is_delete_member reaches onError as "true". One whose flag is
                // false or missing sends the raw body to onError, so the view can tell them apart
                // only by the text.
                if (refreshToken) {
                    getView().onTeamDetailsMember(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // onTeamDetailsMember receives the MemberDetailsPage on HTTP 200 and null on a
                    // refresh request.
                    getView().onTeamDetailsMember(response.body());
                }

            }

            @Override
            public void onFailure(Call<MemberDetailsPage> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryListCount++;
                    if (retryListCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        teamDetailsMemberCall(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryListCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }


    /**
     * Deletes a team member. onDeleteMember receives the ResponseDefault on HTTP 200 and null on a
     * refresh request.
     */
    public void deleteTeamMeber(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {

        RequestBody rentSaleType = RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode());
        params.put("lc", rentSaleType);
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteTeamMeber(params, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryListCount = 0;
                boolean refreshToken = false;
                boolean isActive = true;
                String errMsg = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(errMsg);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // As in the other calls, the view gets a callback for a 401 with a body or for
                // HTTP 200, and for no other status.
                if (refreshToken) {
                    getView().onDeleteMember(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMsg.isEmpty() ? errMsg : "");
                } else if (!errMsg.isEmpty()) {
                    getView().onError(errMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onDeleteMember(response.body());
                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {


                try {
                    throwable.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter is shared with the other team calls, so timeouts of a call still
                // retrying reduce the retries left for a delete.
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    retryListCount++;
                    if (retryListCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry sends the same delete fields again and continues the shared
                        // count.
                        deleteTeamMeber(context, params, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryListCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryListCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }


}
