/*
 * Holds a JSON object listing users: a message, a data array that Gson builds as an ArrayList of
 * ModelUserInfo, and a separate total with its own getters and setters.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserList {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ArrayList<ModelUserInfo> usersList;

    /**
     * totalSize is read from the total key and is not tied to the size of usersList, so the two
     * can differ.
     */
    @SerializedName("total")
    private int totalSize;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<ModelUserInfo> getUsersList() {
        return usersList;
    }

    public void setUsersList(ArrayList<ModelUserInfo> usersList) {
        this.usersList = usersList;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
