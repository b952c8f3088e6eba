package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of uploadGoodsImage: the stored name, later sent back in the goods_image part of addGoods.
 */
public class ModelAddGoodsImage {

    @SerializedName("image_name")
    private String image_name;

    public String getImage_name() {
        return image_name;
    }
}
