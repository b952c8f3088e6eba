/*
 * Holds one advertisement record that Gson builds from JSON, using the keys named in the
 * SerializedName annotations, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the thirteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two sequences must stay in step because
 * Parcel data carries no field names. Coordinates and radius are kept as strings, exactly as
 * received.
 */
package com.lorvera.contactimmo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAd implements Parcelable {

    @SerializedName("ad_id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("ad_type")
    private int ad_type;
    @SerializedName("start_date")
    private String start_date;
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("location")
    private String location;
    @SerializedName("url")
    private String url;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("banner")
    private String banner;
    @SerializedName("fullwidth_image")
    private String fullwidth_image;
    @SerializedName("android_fullwidth_image")
    private String android_fullwidth_image;
    @SerializedName("radius")
    private String radius;
    /**
     * The Android framework uses this to rebuild ModelAd instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<ModelAd> CREATOR = new Creator<ModelAd>() {
        @Override
        public ModelAd createFromParcel(Parcel in) {
            return new ModelAd(in);
        }

        @Override
        public ModelAd[] newArray(int size) {
            return new ModelAd[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field: ints in the first and third positions and strings
     * everywhere else. A new field must go into the same position in both methods.
     */
    protected ModelAd(Parcel in) {
        id = in.readInt();
        title = in.readString();
        ad_type = in.readInt();
        start_date = in.readString();
        end_date = in.readString();
        location = in.readString();
        url = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        banner = in.readString();
        fullwidth_image = in.readString();
        android_fullwidth_image = in.readString();
        radius = in.readString();
    }

    /**
     * There are no setters, so values come only from Gson deserialization or from a Parcel.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getAd_type() {
        return ad_type;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getBanner() {
        return banner;
    }

    public String getFullwidth_image() {
        return fullwidth_image;
    }

    public String getAndroid_fullwidth_image() {
        return android_fullwidth_image;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(ad_type);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(location);
        dest.writeString(url);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(banner);
        dest.writeString(fullwidth_image);
        dest.writeString(android_fullwidth_image);
        dest.writeString(radius);
    }
}
