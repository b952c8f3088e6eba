/*
 * Carries one contact as plain String fields that map to JSON through Gson: a new contact id,
 * mobile number, email, company, profile type, a title and a display name, each with a getter and
 * setter.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ServerContactModel {

    /**
     * contactIdNew is stored as given; its format is not checked here.
     */
    @SerializedName("contact_id_new")
    private String contactIdNew;

    /**
     * The keys are case-sensitive and mixed in style, such as MobileNumber, emailID and
     * deprtTitle. Gson uses these exact strings both when reading and when writing JSON. Changing
     * a key string changes the JSON format, while renaming the Java field does not.
     */
    @SerializedName("MobileNumber")
    private String MobileNumber;

    @SerializedName("emailID")
    private String emailID;

    @SerializedName("company")
    private String company;

    @SerializedName("profileType")
    private String profileType;

    @SerializedName("deprtTitle")
    private String deprtTitle;

    @SerializedName("DisplayName")
    private String DisplayName;

    public String getContactIdNew() {
        return contactIdNew;
    }

    public void setContactIdNew(String contactIdNew) {
        this.contactIdNew = contactIdNew;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getDeprtTitle() {
        return deprtTitle;
    }

    public void setDeprtTitle(String deprtTitle) {
        this.deprtTitle = deprtTitle;
    }


}
