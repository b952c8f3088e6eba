/*
 * Fetches the ad list for an IAdsView, putting the "lc" language code and a "client_secret" part
 * into the caller's map before enqueueing. A 401 body is checked for token expiry, which reaches
 * onAdsSuccess as null, and for "active": false, which opens the deactivation dialog. Other 401
 * text goes to onError, and a 200 body goes to onAdsSuccess. No loading bar is touched, and
 * failures are only printed, with no retry.
 */
package com.lorvera.contactimmo.apiPresenter;

import com.lorvera.contactimmo.api.AppController;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.interfaces.IAdsView;
import com.lorvera.contactimmo.models.ResponseAdList;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsPresenter extends BasePresenter<IAdsView> {

    /**
     * Set to 0 on each response; the failure path leaves it unchanged.
     */
    public static int retryAddCount = 0;

    public void adsList(HashMap<String, RequestBody> partMap,  HashMap<String, String> header) {

        // Both parts are put into the caller's map in place, replacing any existing entries with
        // the same keys.
        partMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        partMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));

        AppController.getInstance().getApiInterface().adslist(partMap, header).enqueue(new Callback<ResponseAdList>() {
            @Override
            public void onResponse(Call<ResponseAdList> call, Response<ResponseAdList> response) {
                retryAddCount = 0;

                String stringResponse = "";
                int status = 1;

                boolean tokenIsExpire = false;
                // Only a 401 that has an error body is read; a readable body that is not JSON
                // stays in stringResponse and is shown raw through onError.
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
                    getView().onAdsSuccess(null);
                } else if (status == 0) {
                    getView().dialogAccountDeactivate(!stringResponse.isEmpty() ? stringResponse : "");
                } else if (!stringResponse.isEmpty()) {
                    getView().onError(stringResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onAdsSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseAdList> call, Throwable t) {
                try {
                    // The failure is only printed; the view is not notified, so it keeps whatever
                    // state it had when the request was made.
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
