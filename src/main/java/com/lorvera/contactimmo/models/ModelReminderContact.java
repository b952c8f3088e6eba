/*
 * Gson binds the reply's data array to one DataBean per matching contact, carrying its id, first
 * and last name, type and status.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getContactForReminder: contacts matching the typed @name.
 */
public class ModelReminderContact {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Primitive int, so an absent id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("type")
        private String type;
        /**
         * contact_status binds to status, which getStatus() returns.
         */
        @SerializedName("contact_status")
        private String status;

        public int getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}
