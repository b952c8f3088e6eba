/*
 * Gson maps the reply's data array to one DataBean per lead, each carrying the name, email, phone,
 * contact type and company sent through the form. Each field has a getter only, so a lead is not
 * changed after parsing.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Leads received through the public contact form (retriveConatctFromWeb).
 */
public class ModelContactFromWeb {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Primitive int, so an absent or null id reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("email")
        private String email;
        @SerializedName("phone")
        private String phone;
        /**
         * Free text as sent by the server; no list of allowed values is checked here.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("company_name")
        private String companyName;

        public int getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
