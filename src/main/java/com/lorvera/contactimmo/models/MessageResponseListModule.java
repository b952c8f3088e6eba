/*
 * Gson reads the getRapidResponse reply as a top-level data array, with one DataBean per quick
 * reply holding its id, title, message text, optional image and default flag.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getRapidResponse: the quick replies (SMS or email).
 */
public class MessageResponseListModule {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text, so a numeric or a string id both bind.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("image")
        private String image;
        /**
         * is_default binds to default2, and an absent key reads as false.
         */
        @SerializedName("is_default")
        private boolean default2;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public boolean isDefault2() {
            return default2;
        }
    }
}
