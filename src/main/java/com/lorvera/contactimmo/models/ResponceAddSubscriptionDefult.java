package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addUserSubscription. It does not change the local subscription end time.
 */
public class ResponceAddSubscriptionDefult {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
