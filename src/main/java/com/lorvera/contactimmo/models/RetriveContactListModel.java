/*
 * Gson reads the reminder's contact list from the "data" key into DataBean rows. Each row holds
 * the server's id and names plus a local checkbox flag that the list screen reads and toggles
 * through isIscheck and setIscheck.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of retrieveContactListOnReminder.
 */
public class RetriveContactListModel {

    /**
     * Stays null when the reply has no "data" key, so callers get null rather than an empty list.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Parsed as an int here, while SpouseContact_Model and TeamMemeberList keep their ids as
         * strings.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        /**
         * Checkbox state of the row, not sent by the server.
         */
        private boolean ischeck;

        public int getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
