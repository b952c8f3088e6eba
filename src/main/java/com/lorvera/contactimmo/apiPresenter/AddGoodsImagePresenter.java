/*
 * Uploads a goods image and deletes goods images through the shared Retrofit API, reporting each
 * outcome to the attached IAddGoodsImageView. Each method puts the "lc" language part into the
 * caller's map, shows the loading bar and enqueues the call. onResponse sorts a 401 body into
 * token expiry, account deactivation or a raw error, and passes a 200 body to the matching success
 * callback. onFailure retries timeouts by calling the same method again with the same arguments,
 * counting attempts in a static field per method. The view must be set through setView before
 * either method runs, since every branch calls getView().
 */
package com.lorvera.contactimmo.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAddGoodsImageView;
import com.lorvera.contactimmo.models.ModelAddGoodsImage;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;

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
 * Apart from the view held by BasePresenter, the retry counters are static, so they are shared by
 * every instance of this presenter.
 */
public class AddGoodsImagePresenter extends BasePresenter<IAddGoodsImageView> {

    /**
     * Static timeout-retry counter of addGoodsImage. It is reset to 0 on any HTTP response and
     * after any failure that ends the call.
     */
    public static int retryDeal = 0;
    private static int retryEditContact = 0;
    /**
     * Static timeout-retry counter of DeleteGoodsImage; being static, overlapping delete calls
     * from any instance count against the same budget of attempts.
     */
    private static int retryDeleteGoodsImage = 0;

    /**
     * partMap is changed in place, and the same map, image part and header are reused unchanged on
     * every retry, so the caller's map still holds "lc" afterwards.
     */
    public void addGoodsImage(Context context, HashMap<String, RequestBody> partMap, @Part MultipartBody.Part productImage, HashMap<String, String> header) {

        // This put runs again on each retry; HashMap.put replaces the earlier entry, so the map
        // keeps a single "lc", and any "lc" the caller supplied is overwritten.
        partMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // The bar is shown here, but the 200 path and the 401 paths do not hide it in this class,
        // leaving that to the view's callbacks.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The anonymous callback captures context, partMap, productImage and header, which is what
        // lets onFailure repeat the request with identical inputs.
        AppController.getInstance().getApiInterface().addGoodsImage(partMap, productImage, header).enqueue(new Callback<ModelAddGoodsImage>() {
            @Override
            public void onResponse(Call<ModelAddGoodsImage> call, Response<ModelAddGoodsImage> response) {
                // Any HTTP response, success or error, ends the retry chain, so the next timeout
                // starts counting from zero.
                retryDeal = 0;

                String stringResponse = "";
                // 1 means the account counts as active; only "active": false inside a 401 body
                // sets it to 0.
                int status = 1;

                boolean tokenIsExpire = false;
                // Only a 401 that has an error body is read. For other codes stringResponse stays
                // empty, so only the last two branches can fire: a 200 or a failed status code.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // An OkHttp body can be read only once, so the text is kept here for the
                        // branches below instead of being read again.
                        stringResponse = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(stringResponse);

                        // Examples: {"refresh_token":true} sets tokenIsExpire; {"active":false}
                        // sets status 0; {"message":"x"} sets neither, so the whole text later
                        // goes to onError. A non-boolean value makes getBoolean throw, and the
                        // catch leaves both flags unchanged.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {

                            tokenIsExpire = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            status = 0;
                        }

                    } catch (Exception e) {
                        // On a parse failure the text already read stays in stringResponse, so a
                        // non-JSON 401 body still reaches onError as raw text.
                        e.printStackTrace();
                    }
                }


                if (tokenIsExpire) {
                    // Token expiry is reported through the success callback with a null argument,
                    // the same callback a 200 uses with its parsed body.
                    getView().onAddGoodsImageSuccess(null);
                } else if (status == 0) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    // Any other 401 body, including one that failed to parse as JSON, is shown to
                    // the user as raw text.
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onAddGoodsImageSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // Covers non-401 errors and a 401 whose error body was missing or could not be
                    // read, since stringResponse is still empty there.
                    getView().enableLoadingBar(false, "");
                    getView().onError(context.getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ModelAddGoodsImage> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the first timeout makes retryDeal 1 and the second makes it 2, each with
                // a toast and a re-send; the third makes it 3, which is not below 3, so the
                // unable-to-connect toast shows and the counter returns to 0. That is at most
                // three attempts in all.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryDeal;
                    if (retryDeal < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        // The recursive call shows the bar again and enqueues a new request;
                        // retryDeal is deliberately left as is here, since only a response or a
                        // terminal failure resets it.
                        addGoodsImage(context, partMap, productImage, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeal = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection-level failures are reported once and never retried.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    // A non-timeout failure also resets the counter, so a later call whose first
                    // failure is a timeout still gets its retries.
                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any Throwable not matched above ends the request with the generic message.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryDeal = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


    /**
     * Same flow as addGoodsImage, with its own retry counter. The loading bar is
     * hidden as soon as any response arrives.
     */
    public void DeleteGoodsImage(Context context, HashMap<String, RequestBody> partMap, HashMap<String, String> header) {

        // The same in-place put as in the upload path; the caller's map keeps "lc" after the call.
        partMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterface().DeleteGoodsImage(partMap, header).enqueue(new Callback<ResponceAddContactDefault>() {
            @Override
            public void onResponse(Call<ResponceAddContactDefault> call, Response<ResponceAddContactDefault> response) {
                // Hiding the bar first means every response path, including one that matches no
                // branch below, leaves the bar hidden.
                getView().enableLoadingBar(false, "");
                retryDeleteGoodsImage = 0;

                String stringResponse = "";
                int status = 1;

                boolean tokenIsExpire = false;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        stringResponse = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(stringResponse);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {

                            tokenIsExpire = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            status = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (tokenIsExpire) {
                    // Token expiry reaches onDeleteGoodsImageSuccess as null, the same convention
                    // the upload path uses.
                    getView().onDeleteGoodsImageSuccess(null);
                } else if (status == 0) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    Log.e("sdfdfdsf", "afasfasfas");
                    getView().onDeleteGoodsImageSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponceAddContactDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same trace as the upload: retryDeleteGoodsImage reaches 3 on the third
                // consecutive timeout, which stops the retries and resets it to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    ++retryDeleteGoodsImage;
                    if (retryDeleteGoodsImage < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));

                        DeleteGoodsImage(context, partMap, header);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryDeleteGoodsImage = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));

                    retryDeleteGoodsImage = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));

                    retryDeleteGoodsImage = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


}
