/*
 * Represents a contact record that Gson parses from JSON, mapping each field to the key in its
 * SerializedName annotation. Besides identity and contact details, it carries several integer ids
 * that link the contact to related records, plus a status and a feast date kept as strings. Core
 * fields such as id, names, phone and email are read-only. Every linked id except gallery_id,
 * along with status, feast date and image URI, has a setter, so callers can update a parsed
 * instance in place.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

public class ModelContact {

    /**
     * The class declares no constructor or defaults, so a missing JSON key leaves an int field at
     * 0 and a String field at null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    /**
     * Separate from image, which has no setter; this field can be replaced after parsing.
     */
    @SerializedName("image_uri")
    private String image_uri;
    @SerializedName("feast_date")
    private String feast_date;
    @SerializedName("status")
    private String status;

    /**
     * The only linked id without a setter, so its value comes from deserialization alone.
     */
    @SerializedName("gallery_id")
    private int gallery_id;

    @SerializedName("conjoint_id")
    private int conjoint_id;

    @SerializedName("information_id")
    private int information_id;

    @SerializedName("recherche_id")
    private int recherche_id;

    @SerializedName("estimation_id")
    private int estimation_id;

    @SerializedName("notes_id")
    private int notes_id;

    @SerializedName("status_id")
    private int status_id;

    /**
     * getPhone returns the phone string by itself; nothing in this class joins it with this code.
     */
    @SerializedName("country_code")
    private String countryCode;

    public String getFeast_date() {
        return feast_date;
    }

    public void setFeast_date(String feast_date) {
        this.feast_date = feast_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getGallery_id() {
        return gallery_id;
    }

    public int getConjoint_id() {
        return conjoint_id;
    }

    public void setConjoint_id(int conjoint_id) {
        this.conjoint_id = conjoint_id;
    }

    public int getInformation_id() {
        return information_id;
    }

    public void setInformation_id(int information_id) {
        this.information_id = information_id;
    }

    public int getRecherche_id() {
        return recherche_id;
    }

    public void setRecherche_id(int recherche_id) {
        this.recherche_id = recherche_id;
    }

    public int getEstimation_id() {
        return estimation_id;
    }

    public void setEstimation_id(int estimation_id) {
        this.estimation_id = estimation_id;
    }

    public int getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(int notes_id) {
        this.notes_id = notes_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(String image_uri) {
        this.image_uri = image_uri;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
