/*
 * Serves as a broad response type. Gson fills whichever of its keys the JSON carries and leaves
 * the rest at false, 0 or null, so a caller must know which keys its request returns before
 * trusting a getter.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * exits is read from the is_exits key.
     */
    @SerializedName("is_exits")
    private boolean exits;

    @SerializedName("data")
    private ModelContact data;

    @SerializedName("image_name")
    private String imageName;

    @SerializedName("total")
    private int total;

    /**
     * email here is a boolean flag, not an address.
     */
    @SerializedName("email")
    private boolean email;

    @SerializedName("password")
    private String password;

    @SerializedName("status")
    private boolean status;

    @SerializedName("active")
    private boolean active;

    /**
     * createImage is filled from the facebook_user_id key as a boolean, so isCreateImage() returns
     * that key's value.
     */
    @SerializedName("facebook_user_id")
    private boolean createImage;

    /**
     * Only total_unread_count, total and data have setters; the other fields change only through
     * parsing.
     */
    @SerializedName("total_unread_count")
    private int total_unread_count;

    public int getTotal_unread_count () {
        return total_unread_count;
    }

    public void setTotal_unread_count (int total_unread_count) {
        this.total_unread_count = total_unread_count;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isActive() {
        return active;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isCreateImage() {
        return createImage;
    }

    public String getPassword() {
        return password;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isExits() {
        return exits;
    }

    public ModelContact getData() {
        return data;
    }

    public void setData(ModelContact data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
