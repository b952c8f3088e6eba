/*
 * Sends contact forms to the default AppController service and reports the results to an
 * IAddContactView. addNewContact and editContact post the form map plus an image part, and
 * UpdateUniqIdContact posts unique ids to one of two endpoints chosen by fromWhere. Each method
 * first adds the app language under lc. The first two show a loading bar, parse 401 bodies the
 * same way and retry timeouts with their own static counters, while UpdateUniqIdContact runs
 * silently and only reports success. retryEditContact is shared by editContact and
 * UpdateUniqIdContact, so a response to either of them resets it.
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAddContactView;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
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

@SuppressWarnings("unall")
public class AddContactPresenter extends BasePresenter<IAddContactView> {
    /**
     * Timeout count for editContact; it is static and is also reset to 0 by every
     * UpdateUniqIdContact response.
     */
    private static int retryEditContact = 0;
    /**
     * Timeout count for addNewContact, separate from AddBienPresenter.retryDeal because each class
     * has its own static.
     */
    public static int retryDeal = 0;

    /**
     * Shows the loading bar, enqueues addNewcontact with the form map, image part and auth
     * headers, and maps the response or failure to view callbacks.
     */
    public void addNewContact(Context context, HashMap<String, RequestBody> params, @Part MultipartBody.Part img, HashMap<String, String> auth) {
        // Writes into the caller's map; each retry puts the same key again and replaces it.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().addNewcontact( params,img, auth).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                // The bar is hidden on every HTTP response, before any branch is chosen.
                getView().enableLoadingBar(false, "");
                // Any HTTP response ends the timeout streak, even an error status.
                retryDeal = 0;
                String errorBody = "";
                boolean isAuthIssue = false, isActive = true;
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // errorBody is kept even when the JSON parse below throws, so a
                            // plain-text 401 body still reaches onError.
                            errorBody = response.errorBody().string();
                            JSONObject object = new JSONObject(errorBody);
                            // A true refresh_token takes priority over the active flag in the
                            // branches below.
                            isAuthIssue = object.has("refresh_token") && object.getBoolean("refresh_token");
                            if (object.has("active") && !object.getBoolean("active")) {
                                isActive = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isAuthIssue) {
                    // A null body tells the view the request failed for an auth reason, so
                    // onAddContactSuccess must handle null.
                    getView().onAddContactSuccess(null);
                } else {
                    if (!isActive) {
                        getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                    } else {
                        if (!errorBody.isEmpty()) {
                            getView().onError(errorBody);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onAddContactSuccess(response.body());

                        } else if (!response.isSuccessful()) {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }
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
                // Trace: timeouts raise retryDeal to 1 and then 2, re-sending each time. The third
                // raises it to 3, shows the give-up toast and resets the count to 0, for at most
                // three attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryDeal++;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-entering shows the loading bar again and sends the same params, image
                        // part and auth.
                        addNewContact(context, params, img, auth);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset to 0, so a following timeout still gets its retries.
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
     * Same flow as addNewContact, but against the editContact endpoint; it counts timeouts in
     * retryEditContact and reports through onEditContactSuccess.
     */
    public void editContact(Context context, HashMap<String, RequestBody> params, @Part MultipartBody.Part img, HashMap<String, String> auth) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));
        AppController.getInstance().getApiInterface().editContact( params,img, auth).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                getView().enableLoadingBar(false, "");
                // Resets the counter that UpdateUniqIdContact also resets.
                retryEditContact = 0;
                String errorBody = "";
                boolean isAuthIssue = false, isActive = true;
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorBody = response.errorBody().string();
                            JSONObject object = new JSONObject(errorBody);
                            isAuthIssue = object.has("refresh_token") && object.getBoolean("refresh_token");
                            if (object.has("active") && !object.getBoolean("active")) {
                                isActive = false;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isAuthIssue) {
                    getView().onEditContactSuccess(null);
                } else {

                    if (!isActive) {
                        getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                    } else {
                        if (!errorBody.isEmpty()) {
                            getView().onError(errorBody);
                        } else if (response.isSuccessful() && response.code() == 200) {
                            Log.e("sdfdfdsf", "afasfasfas");
                            getView().onEditContactSuccess(response.body());

                        } else if (!response.isSuccessful()) {
                            getView().onError(context.getString(R.string.msg_something_went_wrong));
                        }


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
                // The third consecutive timeout, when the count reaches 3, ends the retries; a
                // response to UpdateUniqIdContact in between resets the count to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryEditContact++;
                    if (retryEditContact < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        editContact(context, params, img, auth);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryEditContact = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryEditContact = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryEditContact = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Shows no loading bar, no errors and does no retries: the view hears only
     * onUpdateUniqidSuccess, with null for a 401 whose refresh_token is true, or with the body for
     * a 200. Every other outcome is ignored or only printed.
     */
    public void UpdateUniqIdContact(Context context, HashMap<String, RequestBody> params, HashMap<String, String> auth, int fromWhere) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // fromWhere 100 selects updatesaveContactUniqueIds, and any other value, including 0 or a
        // negative, selects updateuseruniqid; both branches handle responses the same way.
        if (fromWhere == 100) {
            AppController.getInstance().getApiInterface().updatesaveContactUniqueIds(params, auth).enqueue(new Callback<ResponseDefault>() {
                @Override
                public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                    // Resets editContact's timeout counter, since the two methods share one
                    // static.
                    retryEditContact = 0;
                    String errorBody = "";
                    boolean isAuthIssue = false, isActive = true;
                    if (response.code() == 401) {
                        if (response.errorBody() != null) {
                            try {
                                // The body is read only for a 401; a non-JSON body leaves both
                                // flags at their defaults.
                                errorBody = response.errorBody().string();
                                JSONObject object = new JSONObject(errorBody);
                                isAuthIssue = object.has("refresh_token") && object.getBoolean("refresh_token");
                                if (object.has("active") && !object.getBoolean("active")) {
                                    isActive = false;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (isAuthIssue) {
                        getView().onUpdateUniqidSuccess(null);
                    } else {
                        // Deactivated accounts and non-empty 401 bodies reach no callback here.
                        if (isActive) {
                            if (errorBody.isEmpty()) {
                                // Only exactly 200 reports success; any other status is silently
                                // dropped.
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().onUpdateUniqidSuccess(response.body());

                                }

                            }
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

                }
            });
        } else {
            // Same handling as the branch above, posted to updateuseruniqid instead.
            AppController.getInstance().getApiInterface().updateuseruniqid(params, auth).enqueue(new Callback<ResponseDefault>() {
                @Override
                public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                    // Also resets editContact's counter.
                    retryEditContact = 0;
                    String errorBody = "";
                    boolean isAuthIssue = false, isActive = true;
                    if (response.code() == 401) {
                        if (response.errorBody() != null) {
                            try {
                                errorBody = response.errorBody().string();
                                JSONObject object = new JSONObject(errorBody);
                                isAuthIssue = object.has("refresh_token") && object.getBoolean("refresh_token");
                                if (object.has("active") && !object.getBoolean("active")) {
                                    isActive = false;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (isAuthIssue) {
                        getView().onUpdateUniqidSuccess(null);
                    } else {
                        if (isActive) {
                            if (errorBody.isEmpty()) {
                                // Only exactly 200 reports success; any other status is silently
                                // dropped.
                                if (response.isSuccessful() && response.code() == 200) {
                                    getView().onUpdateUniqidSuccess(response.body());

                                }

                            }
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

                }
            });
        }

    }
}
