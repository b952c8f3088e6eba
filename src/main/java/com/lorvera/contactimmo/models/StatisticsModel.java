package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of statistics: contact counts per type and the new contacts per period.
 */
public class StatisticsModel {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("seller")
        private int seller;
        @SerializedName("buyer")
        private int buyer;
        @SerializedName("partners")
        private int partners;
        @SerializedName("other")
        private int other;
        /**
         * 12 values (January first) for a year, otherwise at least 7 (Monday first) for a week.
         */
        @SerializedName("contact_all")
        private List<ContactAllBean> contactAll;

        public int getSeller() {
            return seller;
        }

        public int getBuyer() {
            return buyer;
        }

        public int getPartners() {
            return partners;
        }

        public int getOther() {
            return other;
        }

        public List<ContactAllBean> getContactAll() {
            return contactAll;
        }

        public static class ContactAllBean {
            @SerializedName("value")
            private int value;

            public int getValue() {
                return value;
            }
        }
    }
}
