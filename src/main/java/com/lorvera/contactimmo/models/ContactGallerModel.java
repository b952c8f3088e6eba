package com.lorvera.contactimmo.models;

import android.net.Uri;

/**
 * One slot of the contact photo grid. id 0 means the photo is not on the server yet.
 */
public class ContactGallerModel {
    int id;
    int userId;
    int postion;
    Uri imageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public Uri getImageName() {
        return imageName;
    }

    public void setImageName(Uri imageName) {
        this.imageName = imageName;
    }
}
