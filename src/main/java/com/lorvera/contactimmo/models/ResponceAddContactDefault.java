package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Shared reply of add_contact and several other calls that only show the message.
 */
public class ResponceAddContactDefault {

    @SerializedName("message")
    private String message;
    /**
     * For add_contact, the id of the new contact. Read as text, so a number or a string both bind.
     */
    @SerializedName("data")
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
