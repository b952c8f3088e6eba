/*
 * Gson unwraps the profile found under the reply's "data" key; getUserInfo returns null when that
 * key is absent.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of viewProfile and edit_account.
 */
public class ResponseUserInfo {

    @SerializedName("data")
    private ModelUserInfo userInfo;

    public ModelUserInfo getUserInfo() {
        return userInfo;
    }
}
