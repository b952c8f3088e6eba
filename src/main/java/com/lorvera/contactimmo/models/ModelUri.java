/*
 * Plain mutable holder for one image: an Android Uri alongside a URL, a name and an id kept as
 * strings, all set and read through accessors with no checks.
 */
package com.lorvera.contactimmo.models;

import android.net.Uri;

public class ModelUri {

   /**
    * The fields are package-private and stay null until their setters are called.
    */
   Uri image_uri;
   String ImageUrl;
   String ImageName;
   String Image_Id;

    public Uri getImage_uri() {
        return image_uri;
    }

    public void setImage_uri(Uri image_uri) {
        this.image_uri = image_uri;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImage_Id() {
        return Image_Id;
    }

    public void setImage_Id(String image_Id) {
        Image_Id = image_Id;
    }
}
