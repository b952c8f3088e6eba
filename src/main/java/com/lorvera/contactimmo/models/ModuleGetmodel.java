/*
 * Gson binds the getModuleData reply's data array to one DataBean per module, each with its
 * numeric id, English and French titles, icon name and whether the module is added for the
 * contact.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getModuleData for a contact; also kept in SessionManager as JSON.
 */
public class ModuleGetmodel {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 1 status, 2 notes, 3 photos, 4 research, 5 estimation, 6 information, 7 spouse,
         * 8 quick replies.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        /**
         * Both titles arrive together; choosing one for display is left to the code reading this
         * object.
         */
        @SerializedName("title_fr")
        private String titleFr;
        @SerializedName("android_icon")
        private String android_icon;
        /**
         * An absent is_added reads as false, the same as not added.
         */
        @SerializedName("is_added")
        private boolean isAdded;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleFr() {
            return titleFr;
        }

        public String getAndroid_icon() {
            return android_icon;
        }

        public boolean isIsAdded() {
            return isAdded;
        }
    }
}
