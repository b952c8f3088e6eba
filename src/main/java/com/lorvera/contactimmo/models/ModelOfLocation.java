/*
 * Holds one picked place as plain strings: the address line, city, country and the two
 * coordinates. With no @SerializedName, Gson uses the field names themselves as JSON keys, so
 * renaming a field changes the stored key and entries saved earlier would read that value back as
 * null.
 */
package com.lorvera.contactimmo.models;

/**
 * A recently picked place, kept as Gson JSON in SessionManager's location history.
 */
public class ModelOfLocation {
    String address;
    String city;
    String country;
    String lat;
    String lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
