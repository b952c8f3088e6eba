/*
 * Posts the user's location as multipart form parts and reports the result to the attached
 * ILocationUpdateView, without showing a loading bar. In the callback, a 401 body is checked first
 * for a deactivated account and then for an error message, where "Unauthenticated" reaches the
 * view as a null success. Other responses go through the inherited handleError before a 200 body
 * is delivered. Timeouts re-run the whole request up to two more times, counted in the static
 * retryCount that any response resets.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.ILocationUpdateView;
import com.lorvera.contactimmo.models.ResponseOauthLogin;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUpdatePresenter extends BasePresenter<ILocationUpdateView> {

    /**
     * Shared by every instance and reachable from outside the class; it counts timeouts in the
     * current streak.
     */
    public static int retryCount;

    public void locationUpdate(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> hashmapHeader) {
        // Both parts are put into the caller's own map, so the caller sees them afterwards, and a
        // retry overwrites them rather than adding duplicates.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));


        AppController.getInstance().getApiInterface().updateUserLocation(map, hashmapHeader).enqueue(new Callback<ResponseOauthLogin>() {
            @Override
            public void onResponse(Call<ResponseOauthLogin> call, Response<ResponseOauthLogin> response) {
                retryCount = 0;
                boolean isAccountDeactivated = false;
                String errorMsg = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorMsg);

                        // Only active == false is recognised in this first pass. Any other 401
                        // content falls through to the error-text handling below.
                        if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            isAccountDeactivated = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (isAccountDeactivated) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else {
                    // If the 401 body is not JSON or has no "error" string, the JSONException is
                    // caught below and a generic error is reported.
                    if (!errorMsg.isEmpty()) {

                        try {
                            JSONObject jsonObject = new JSONObject(errorMsg);
                            String errorData = jsonObject.getString("error");

                            // This is a substring match, so any error text containing
                            // "Unauthenticated" is reported as a null success, and
                            // onLocUpdateSuccess must accept null.
                            if (errorData.contains("Unauthenticated")) {
                                getView().onLocUpdateSuccess(null);
                            } else {
                                getView().onError(errorData);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }

                    } else {
                        // The 200 body is delivered only when handleError returns false. A
                        // successful status other than 200 gets no callback here.
                        if (!handleError(response))
                            if (response.isSuccessful() && response.code() == 200) {
                                getView().onLocUpdateSuccess(response.body());
                            }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOauthLogin> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Uses the same three-attempt limit as the reminder calls: timeouts 1 and 2 retry,
                // and timeout 3 gives up and resets the counter.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        locationUpdate(context, map, hashmapHeader);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Resetting the counter to 0 lets a later timeout still retry.
                    retryCount = 0;
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                }
			}
        });
    }
}
