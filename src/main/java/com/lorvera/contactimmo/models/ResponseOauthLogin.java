package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token reply (oauth/token, social_login), kept whole in SessionManager. Calls send
 * "Authorization: token_type access_token".
 */
public class ResponseOauthLogin {

    @SerializedName("token_type")
    private String token_type;
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("refresh_token")
    private String refresh_token;
    /**
     * Lifetime of access_token in seconds.
     */
    @SerializedName("expires_in")
    private long expires_in;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
