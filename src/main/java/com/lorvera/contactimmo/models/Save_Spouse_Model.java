/*
 * Gson keeps only the reply's "message" text; getMessage returns null if the reply has none.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of saveSpouseContactId and deleteSpouseContactId.
 */
public class Save_Spouse_Model {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
