/*
 * Gson binds the homeReminderList reply into four lists keyed seller, buyer, partner and other,
 * plus a schedule_order string naming those sections in display order. Each list holds
 * ReminderBean rows for one contact type. The order string and the lists are separate keys, so
 * matching a French label to its list is done by the code that reads this object.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of homeReminderList: the reminders of each contact type section.
 */
public class ReminderListHomeModel {

    /**
     * Section order, comma-joined French labels, e.g. "Vendeurs,Acquéreurs,Partenaires,Autres".
     */
    @SerializedName("schedule_order")
    private String schedule_order;

    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    private DataBean data;

    public String getSchedule_order() {
        return schedule_order;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each section is null when its key is absent and empty when the server sends an empty
         * array, so both cases must be handled.
         */
        @SerializedName("seller")
        private List<ReminderBean> seller;
        @SerializedName("buyer")
        private List<ReminderBean> buyer;
        @SerializedName("partner")
        private List<ReminderBean> partner;
        @SerializedName("other")
        private List<ReminderBean> other;

        public List<ReminderBean> getSeller() {
            return seller;
        }

        public List<ReminderBean> getBuyer() {
            return buyer;
        }

        public List<ReminderBean> getPartner() {
            return partner;
        }

        public List<ReminderBean> getOther() {
            return other;
        }
    }

    /**
     * One reminder row; the same type serves all four sections.
     */
    public static class ReminderBean {
        /**
         * Primitive int, so an absent id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("contact_name")
        private String contactName;
        @SerializedName("contact_last_name")
        private String contact_last_name;
        /**
         * contact_type and contact_status bind to contactType and contactStatus as raw server
         * strings.
         */
        @SerializedName("contact_type")
        private String contactType;
        @SerializedName("contact_status")
        private String contactStatus;
        /**
         * spouse_first_name and spouse_last_name bind to wifeFirstName and wifeLastName.
         */
        @SerializedName("spouse_first_name")
        private String wifeFirstName;
        @SerializedName("spouse_last_name")
        private String wifeLastName;
        /**
         * CONJOINT-BIRTHDAY, CONJOINT-FETES, INFORMATIONS-BIRTHDAY, INFORMATIONS-FETES, Custom, or
         * anything else for an automatic reminder.
         */
        @SerializedName("model")
        private String model;
        /**
         * The reminder's own id and the linked contact's id are separate keys, and this one is
         * text while id is an int, so the two are not interchangeable.
         */
        @SerializedName("contact_id")
        private String contact_id;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContact_last_name() {
            return contact_last_name;
        }

        public String getContactType() {
            return contactType;
        }

        public String getContactStatus() {
            return contactStatus;
        }

        public String getWifeFirstName() {
            return wifeFirstName;
        }

        public String getWifeLastName() {
            return wifeLastName;
        }

        public String getModel() {
            return model;
        }

        public String getContact_id() {
            return contact_id;
        }
    }
}
