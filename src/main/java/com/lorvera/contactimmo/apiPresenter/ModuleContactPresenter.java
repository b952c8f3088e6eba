/*
 * Sends four multipart requests that add, fetch or delete a module or delete a contact, and
 * reports each outcome to an IAddContactActivity view. Each method puts the language code into the
 * caller's form map, shows a loading bar and enqueues its call. On a response the bar is hidden,
 * and a 401 error body is sorted into a token-refresh case, a deactivated account or a plain error
 * before an exact 200 body is passed on. On a timeout a method calls itself again with the same
 * map and headers. All four methods share the static retryDeal counter, so timeouts in one request
 * count toward the limit of the others.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAddContactActivity;
import com.lorvera.contactimmo.models.ModuleGetmodel;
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

public class ModuleContactPresenter extends BasePresenter<IAddContactActivity> {

    /**
     * Count of consecutive timeouts. It is static, so every instance and all four request methods
     * here share it. It is reset to 0 by any response and by any failure that ends the retry
     * chain.
     */
    public static int retryDeal;
    private static int retryEditContact;

    /**
     * Adds the language code to map, which the caller's map keeps afterwards, then shows the
     * loading bar and enqueues the add-module call with the given headers. The callbacks run
     * later, so the method returns before any result reaches the view.
     */
    public void AddmoduleContactInfo(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        // HashMap.put replaces an existing "lc" entry, so each retry that passes the same map back
        // in still sends one language code, refreshed from the current default.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().addModuleInContactname(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Hiding the bar first means every response leaves it hidden. That includes codes
                // no branch below handles, such as a 500, which end here with no further view
                // callback.
                getView().enableLoadingBar(false, "");
                boolean check = true;
                boolean checkAccountActive = true;

                // A response with any status code ends a timeout streak, so the next timeout
                // starts counting from 1 again.
                retryDeal = 0;
                String errorMessage = "";
                // Only a 401 with an error body is inspected. The body text is read once into
                // errorMessage before parsing, so if it is not valid JSON the raw text still
                // reaches onError below. Example: {"refresh_token":true} clears check,
                // {"active":false} clears checkAccountActive, and {"message":"x"} leaves both
                // flags set but makes errorMessage non-empty.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();
                        jsonObject = new JSONObject(errorMessage);
                        // refresh_token is tested first, so a body with both refresh_token true
                        // and active false is treated as a token refresh, not a deactivation.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            check = false;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            checkAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Branch order decides the outcome: token refresh, then deactivated account, then
                // any other 401 text, and only then a normal success. The refresh case hands the
                // view null instead of a body, which separates it from a real success.
                if (!check) {
                    getView().onAddModuletSuccess(null);
                } else if (!checkAccountActive) {
                    // The dialog receives the raw 401 body text, not a parsed field.
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {

                    // Reached only when isSuccessful() holds and the code is exactly 200, so other
                    // 2xx codes such as 201 or 204 produce no callback.
                    getView().onAddModuletSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Worked count from 0: the first timeout makes 1 and retries, and the second makes
                // 2 and retries. The third makes 3, fails the < 3 test, shows the
                // unable-to-connect toast and resets. So at most three attempts run when the
                // streak starts at 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal += 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The retry re-enters this method with the same map and headers, so the
                        // loading bar is shown again without being hidden between attempts.
                        AddmoduleContactInfo(context,map,headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // Resetting the counter to 0 means a later timeout still gets its retries.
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
     * Same sequence as AddmoduleContactInfo, but it enqueues the get-module call. Results go to
     * onGetModuleSuccess, which also receives null when the 401 body asks for a token refresh.
     */
    public void GetmoduleContactInfo(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().getModulename(map, headers).enqueue(new Callback<ModuleGetmodel>() {
            @Override
            public void onResponse(Call<ModuleGetmodel> call, Response<ModuleGetmodel> response) {
                getView().enableLoadingBar(false, "");
                boolean check = true;
                boolean checkAccountActive = true;

                retryDeal = 0;
                String errorMessage = "";
                // Same 401 handling as above: the body text is kept as errorMessage, refresh_token
                // true wins over active false, and a non-JSON body still reaches onError.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();
                        jsonObject = new JSONObject(errorMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            check = false;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            checkAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!check) {
                    getView().onGetModuleSuccess(null);
                } else if (!checkAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onGetModuleSuccess(response.body());

                }
            }

            @Override
            public void onFailure(Call<ModuleGetmodel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The counter is shared with the other three methods. If an add call timed out
                    // once and a get call then times out, the count goes from 1 to 2, so this call
                    // retries only once before giving up at 3.
                    retryDeal += 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        GetmoduleContactInfo(context,map,headers);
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
     * Same sequence again for the delete-module call, reporting through onDeleteModuleSuccess,
     * with null passed for the token-refresh case.
     */
    public void DeletemoduleContactInfo(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().deleteModulename(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                boolean check = true;
                boolean checkAccountActive = true;

                retryDeal = 0;
                String errorMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();
                        jsonObject = new JSONObject(errorMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            check = false;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            checkAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!check) {
                    getView().onDeleteModuleSuccess(null);
                } else if (!checkAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onDeleteModuleSuccess(response.body());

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
                    retryDeal += 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        DeletemoduleContactInfo(context,map,headers);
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
     * Same sequence for the delete-contact call. onDeleteContactSuccess receives the body on a 200
     * and null for the token-refresh case.
     */
    public void DeleteContactInfo(final Context context, final HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().deleteContactname(map, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                boolean check = true;
                boolean checkAccountActive = true;

                retryDeal = 0;
                String errorMessage = "";
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        JSONObject jsonObject;
                        errorMessage = response.errorBody().string();
                        jsonObject = new JSONObject(errorMessage);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            check = false;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            checkAccountActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!check) {
                    getView().onDeleteContactSuccess(null);
                } else if (!checkAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onDeleteContactSuccess(response.body());

                }
            }


            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in the other methods, the three-attempt limit counts timeouts from all four
                // methods together through retryDeal.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal += 1;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        DeleteContactInfo(context,map,headers);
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
