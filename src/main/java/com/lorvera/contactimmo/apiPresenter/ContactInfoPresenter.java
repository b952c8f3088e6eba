/*
 * Sends contact-related form requests to the app's API through Retrofit and turns each outcome
 * into a call on the attached IContactInformationView. Each public method adds the current
 * language code to the caller's part map under "lc", may show a loading bar, and enqueues one
 * asynchronous call. Its callback hides the bar, sorts the response, and reports a success body,
 * an error message or an account dialog to the view. A 401 error body is read as JSON to choose
 * between a null success callback, an inactive-account dialog and a raw error message. Timeouts
 * run the same method again with the same arguments while the static retryDeal counter stays below
 * 3; responses, other failures and the last timeout set it back to 0.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IContactInformationView;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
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

/**
 * Every method and callback calls getView() at the moment it runs, with no null check, so each
 * outcome goes to whatever view BasePresenter returns when the callback fires, not necessarily the
 * one present when the request started.
 */
public class ContactInfoPresenter extends BasePresenter<IContactInformationView> {

    /**
     * One counter shared by every method and every instance, so a timeout in one request uses up
     * retries for the others. A response, a non-timeout failure or exhausted retries set it back
     * to 0.
     */
    public static int retryDeal = 0;
    private static int retryEditContact = 0;

    /**
     * Posts the parts in map with the given headers and reports the result through
     * onSaveContactSuccess, onError or dialogAccountDeactivate. The caller's map is changed in
     * place, since the "lc" part is added to it before sending.
     */
    public void SaveContactInfo(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        // Putting "lc" replaces any earlier value under that key, so a retry that runs this method
        // again with the same map re-reads the language code instead of adding a second part.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // The bar stays up until onResponse or a final failure branch hides it; a timeout retry
        // calls this line again while the bar is still showing.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().SaveContactInformation(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Hidden before any branching so that every response path below, including the 401
                // cases, leaves the bar off.
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean isRefreshToken = false;
                // isDeactivated starts true and becomes false only when a 401 body carries
                // "active": false, so a false value here selects the inactive-account path.
                boolean isDeactivated = true;
                String errorData = "";
                // Only a 401 with an error body is inspected. Example: body {"refresh_token":true}
                // sets isRefreshToken; {"active":false} clears isDeactivated; {"message":"x"} sets
                // neither flag but leaves errorData non-empty, so the raw text goes to onError.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // errorData is assigned before parsing, so a body that is not valid JSON,
                        // or whose flag is not a boolean, still reaches onError as raw text after
                        // the exception is caught. Only a failure of string() itself leaves
                        // errorData empty, and that case falls through to the general message
                        // below.
                        errorData = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorData);
                        // refresh_token is tested first, so a body with both refresh_token true
                        // and active false takes the refresh path and the active flag is never
                        // read.
                        if (jsonError.has("refresh_token") && jsonError.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jsonError.has("active") && !jsonError.getBoolean("active")) {
                            isDeactivated = false;
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                // On the refresh path the success callback receives null instead of a body, so the
                // view's handler must accept a null argument.
                if (isRefreshToken) {
                    getView().onSaveContactSuccess(null);
                } else if (!isDeactivated) {
                    // The dialog receives the raw 401 body text as its argument.
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (!errorData.isEmpty()) {
                    // A 401 body that matched neither flag is passed on word for word as the error
                    // message.
                    getView().onError(errorData);
                } else {
                    // Only status 200 reaches the success callback; any other status is shown as
                    // an error. The loading bar is already hidden above.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf", "afasfasfas");
                        getView().onSaveContactSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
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
                // Both timeout types are handled alike: the shared counter is raised and, while it
                // is below 3, the whole method runs again with the same context, map and headers.
                // Trace from 0: first timeout gives 1 and retries, second gives 2 and retries,
                // third gives 3, stops and resets to 0, so at most three attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The loading bar is left visible here, because the re-run shows it again
                        // and its own callback hides it.
                        SaveContactInfo(context, map, headers);
                    } else {
                        // After the last timeout the user gets the server message, the counter is
                        // cleared and the bar is hidden, ending the request.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // SocketException also covers refused connections through its ConnectException
                    // subclass; none of these failures is retried.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting to 0 keeps timeout retries available for every method.
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other throwable ends here without a retry, including a failure to
                    // convert the response body, which Retrofit reports through onFailure.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


    /**
     * Same flow and branching as SaveContactInfo, but file is passed as an extra multipart part to
     * the three-argument overload of SaveContactInformation, and success also goes to
     * onSaveContactSuccess.
     */
    public void SaveContactInfomultipart(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers, @Part MultipartBody.Part file) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().SaveContactInformation(map, headers, file).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean isRefreshToken = false;
                boolean isDeactivated = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorData = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorData);
                        if (jsonError.has("refresh_token") && jsonError.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jsonError.has("active") && !jsonError.getBoolean("active")) {
                            isDeactivated = false;
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                if (isRefreshToken) {
                    getView().onSaveContactSuccess(null);
                } else if (!isDeactivated) {
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (!errorData.isEmpty()) {
                    getView().onError(errorData);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf", "afasfasfas");
                        getView().onSaveContactSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // The retry passes the same file part object again, so each attempt sends
                        // the whole upload once more.
                        SaveContactInfomultipart(context, map, headers, file);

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

    /**
     * Sends a gallery-image delete request built from map and reports through
     * onDeleteGalleryImage, with the loading bar and retry handling matching SaveContactInfo.
     */
    public void DeleteGalleryImage(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().deletegalleryimage(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean isRefreshToken = false;
                boolean isDeactivated = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorData = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorData);
                        if (jsonError.has("refresh_token") && jsonError.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jsonError.has("active") && !jsonError.getBoolean("active")) {
                            isDeactivated = false;
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                if (isRefreshToken) {
                    // As in the other methods, the refresh path hands null to the success callback
                    // rather than a response body.
                    getView().onDeleteGalleryImage(null);
                } else if (!isDeactivated) {
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (!errorData.isEmpty()) {
                    getView().onError(errorData);
                } else {
                    // Only a 200 response is passed on. Any other status is shown as an error.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onDeleteGalleryImage(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-running the method re-adds "lc" and shows the bar again before the
                        // new call is queued.
                        DeleteGalleryImage(context, map, headers);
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

    /**
     * Fetches contact information without touching the loading bar: it is neither shown here nor
     * changed in any callback, so every branch below leaves the bar as it was.
     */
    public void GetContactInfo(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // This call returns ResponseContactInformationModel rather than ResponseDefault, and that
        // body is what onGetContactSuccess receives.
        AppController.getInstance().getApiInterface().getContactInformation(map, headers).enqueue(new Callback<ResponseContactInformationModel>() {
            @Override
            public void onResponse(Call<ResponseContactInformationModel> call, Response<ResponseContactInformationModel> response) {
                // The counter is still reset on any response, so a successful fetch also restores
                // the full retry allowance for requests in the other methods.
                retryDeal = 0;
                boolean isRefreshToken = false;
                boolean isDeactivated = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorData = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorData);
                        if (jsonError.has("refresh_token") && jsonError.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jsonError.has("active") && !jsonError.getBoolean("active")) {
                            isDeactivated = false;
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                if (isRefreshToken) {
                    getView().onGetContactSuccess(null);
                } else if (!isDeactivated) {
                    getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                } else if (!errorData.isEmpty()) {
                    getView().onError(errorData);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf", "afasfasfas");
                        getView().onGetContactSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseContactInformationModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // A retry here shows only the slow-connection toast, since this method has
                        // no bar to keep visible.
                        GetContactInfo(context, map, headers);
                    } else {
                        // Giving up only shows the toast and clears the counter, because there is
                        // no bar to hide for this request.
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryDeal = 0;
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryDeal = 0;
                }
            }
        });
    }

    /**
     * Adds a favourite through addFavoriteContact; despite its deeper indentation, the branching
     * below matches SaveContactInfo, with onAddFaveriteContactSuccess as the success callback and
     * null on the refresh path.
     */
    public void FavContactInfo(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().addFavoriteContact(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryDeal = 0;
                boolean isRefreshToken = false;
                boolean isDeactivated = true;
                String errorData = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorData = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(errorData);
                        if (jsonError.has("refresh_token") && jsonError.getBoolean("refresh_token")) {
                            isRefreshToken = true;
                        } else if (jsonError.has("active") && !jsonError.getBoolean("active")) {
                            isDeactivated = false;
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                if (isRefreshToken) {
                        getView().onAddFaveriteContactSuccess(null);
                    } else if (!isDeactivated) {
                            getView().dialogAccountDeactivate(!errorData.isEmpty() ? errorData : "");
                        } else if (!errorData.isEmpty()) {
                                getView().onError(errorData);
                            } else {
                                // Only a 200 body reaches onAddFaveriteContactSuccess; any other
                                // status, such as a 500 with no 401 body, shows the general error.
                                if (response.isSuccessful() && response.code() == 200) {
                                    Log.e("sdfdfdsf", "afasfasfas");
                                    getView().onAddFaveriteContactSuccess(response.body());
                            } else {
                                getView().onError(context.getString(R.string.msg_something_went_wrong));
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // The retry reuses the same map and headers, so the favourite request is
                        // sent again unchanged apart from a freshly read language code.
                        FavContactInfo(context, map, headers);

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

    /**
     * Queries searchfeatDate without showing the loading bar, and handles a 401 more simply than
     * the other methods: the refresh_token and active fields are never read.
     */
    public void FeastDateSelection(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // Both the success body and the null refresh case go to onSearchFeastDate.
        AppController.getInstance().getApiInterface().searchfeatDate(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                retryDeal = 0;
                boolean isRefreshToken = false;
                String errorData = "";
                // Example: a 401 whose body is {"active":false} parses as JSON, so it is treated
                // as a refresh and goes to onSearchFeastDate(null), not to the deactivation dialog
                // used by the other methods.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorData = response.errorBody().string();
                        // only a body that parses as JSON counts as a token refresh
                        new JSONObject(errorData);
                        isRefreshToken = true;
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
                // errorData holds the text only when a body was read but did not parse as JSON, so
                // only that case reaches onError with the body; other failures get the general
                // message.
                if (isRefreshToken) {
                    // Tested before errorData because a body that parsed also leaves errorData
                    // non-empty; without this order every parsed 401 would be shown as an error.
                    getView().onSearchFeastDate(null);
                } else if (!errorData.isEmpty()) {
                    getView().onError(errorData);
                } else {
                    // A 200 response with an empty body passes a null body to onSearchFeastDate,
                    // the same value the refresh path sends.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.e("sdfdfdsf", "afasfasfas");
                        getView().onSearchFeastDate(response.body());
                    } else {
                        getView().onError(context.getString(R.string.msg_something_went_wrong));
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
                // Timeouts here draw on the same shared counter and three-attempt limit as every
                // other method of this class.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-running the method sends the same map and headers again, and the
                        // retry still shows no loading bar.
                        FeastDateSelection(context, map, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        // This hides any loading bar currently on the view, including one shown by
                        // another request from this presenter.
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryDeal = 0;
                    // A non-timeout network failure is not retried; it clears the counter and
                    // hides the bar in the same way as the other methods.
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
