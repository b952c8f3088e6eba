/*
 * Gson maps each entry of the "data" array to a DataBean with the user's id, names, phone, company
 * and two picture values. The getters return the parsed strings as they are, and any key missing
 * from an entry leaves its getter returning null.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of usersMemberList: the users that can be added to the team. Keys follow ModelUserInfo.
 */
public class TeamMemeberList {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        /**
         * The server's "mobile" key lands in the phone field, so getPhone is the way to read it.
         */
        @SerializedName("mobile")
        private String phone;
        @SerializedName("company_name")
        private String companyName;
        /**
         * The full-size picture value; the thumbnail below comes from its own key and is not
         * derived from this one.
         */
        @SerializedName("profile_pic")
        private String profile_pic;
        @SerializedName("profile_thumb_pic")
        private String profile_thumb_pic;

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public String getProfile_thumb_pic() {
            return profile_thumb_pic;
        }
    }
}
