/*
 * Wraps a JSON object with an error text, a message and a data array that Gson turns into ModelAd
 * objects.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAdList {
    @SerializedName("error")
    private String error;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<ModelAd> adList;
    /**
     * The field starts as true. Gson keeps that value when the active key is absent, because it
     * builds this class through its default constructor, which runs the initializer.
     */
    @SerializedName("active")
    private boolean active= true;

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelAd> getAdList() {
        return adList;
    }

    public String getError() {
        return error;
    }

}
