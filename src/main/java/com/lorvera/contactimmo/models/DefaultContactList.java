package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of save_user_contact_list and getUserContactList; also kept in SessionManager as JSON.
 */
public class DefaultContactList {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("contact_list")
        private List<ContactListBean> contactList;

        public List<ContactListBean> getContactList() {
            return contactList;
        }

        public static class ContactListBean {
            @SerializedName("first_name")
            private String firstName;
            @SerializedName("last_name")
            private String lastName;
            @SerializedName("image_uri")
            private String image_uri;
            /**
             * The contact's id on the phone, as the app sent it.
             */
            @SerializedName("unique_id")
            private String uniqueId;
            /**
             * Checkbox state of the row, not sent by the server.
             */
            private boolean check;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getImage_uri() {
                return image_uri;
            }

            public String getUniqueId() {
                return uniqueId;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
