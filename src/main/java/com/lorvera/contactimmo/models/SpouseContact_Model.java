/*
 * Gson maps the "data" array to DataBean rows that hold each contact's id, first name and last
 * name, all as strings. The getters hand back the parsed values unchanged.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of retrieveSpouseContactList: the contacts that can be linked as spouse.
 */
public class SpouseContact_Model {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String, unlike the int id of the rows in RetriveContactListModel.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;

        public String getId() {
            return id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }
    }
}
