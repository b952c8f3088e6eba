package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * A module of the contact screen and whether it is shown.
 */
public class ModelDataView {

    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private boolean status;

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }
}
