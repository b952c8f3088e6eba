package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of resetLink: the new link of the public contact form.
 */
public class ModelResetWebLink {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("reset_link")
        private String resetLink;

        public String getResetLink() {
            return resetLink;
        }
    }
}
