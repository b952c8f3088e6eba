package com.lorvera.contactimmo.models;

/**
 * A picked city with its coordinates, as sent in the JSON parts {"city","lat","lng"}.
 */
public class ModelAddress {
    String city;
    String lat;
    String lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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
