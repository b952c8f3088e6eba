/*
 * Gson binds the contact list reply's data array to one DataBean per contact, with its id, names,
 * type, status, favourite text and team flag. Two selection flags carry no @SerializedName but are
 * still fields Gson reads and writes under their own names, so when the list is stored as JSON
 * they are written with it and restored from it.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_contact and search_contact (contacts list); also kept in SessionManager as JSON.
 */
public class ResponceContactDefault {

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
         * contact_status binds to status.
         */
        @SerializedName("contact_status")
        private String status;
        /**
         * "true" for a favourite.
         */
        @SerializedName("is_favorite")
        private String is_favorite;
        /**
         * True for a contact shared by a team member.
         */
        @SerializedName("team_contact")
        private boolean teamContact;
        /**
         * List selection states, not sent by the server.
         */
        private boolean longclikable;
        /**
         * Both selection flags are false in a fresh reply that lacks these keys.
         */
        private boolean longclikableEnable;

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

        /**
         * Returns text, so it is compared with "true" as a string, not read as a boolean.
         */
        public String getIs_favorite() {
            return is_favorite;
        }

        public boolean isTeamContact() {
            return teamContact;
        }

        public boolean isLongclikable() {
            return longclikable;
        }

        public boolean isLongclikableEnable() {
            return longclikableEnable;
        }
    }
}
