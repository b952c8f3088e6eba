/*
 * Holds one JSON object listing records with location, price and room fields: a message, a total
 * read from its own key, and a list of DataBean entries that Gson builds from the data array. Each
 * DataBean is a flat record of ids, dates, coordinates, city and address, prices, size, status,
 * linked buyer and seller contact ids, a favorite flag and an image value, with plain getters and
 * setters. Nothing is computed or validated, so every value is exactly what the JSON held. Missing
 * keys leave ints at 0, booleans false and references null.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponceBiensDefault {

    @SerializedName("message")
    private String message;
    /**
     * total is read from its own key and is never derived from data, so it can differ from
     * data.size().
     */
    @SerializedName("total")
    private int total;

    @SerializedName("data")
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike RemiderListModel.DataBean, this class is not Parcelable, so it cannot be put into a
     * Bundle or Intent as a Parcelable.
     */
    public static class DataBean {
        @SerializedName("id")
        private int id;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("created")
        private String created;
        @SerializedName("modified")
        private String modified;
        /**
         * The coordinates arrive as Strings and are stored unparsed. Code that needs them as
         * numbers must parse them itself and handle null or blank values.
         */
        @SerializedName("goods_lat")
        private String goods_lat;
        @SerializedName("goods_lang")
        private String goods_lang;
        @SerializedName("goods_type")
        private String goods_type;
        @SerializedName("goods_city")
        private String goods_city;
        /**
         * The prices and room count are ints, so Gson reads them only if the JSON values are whole
         * numbers within int range.
         */
        @SerializedName("fixed_price")
        private int fixed_price;
        /**
         * living_space is kept as a String, not as a number.
         */
        @SerializedName("living_space")
        private String living_space;
        @SerializedName("goods_status")
        private String goods_status;
        @SerializedName("goods_address")
        private String goods_address;
        @SerializedName("number_of_rooms")
        private int number_of_rooms;
        /**
         * The sold and transaction dates stay as raw strings; no date format is assumed or checked
         * here.
         */
        @SerializedName("goods_sold_date")
        private String goods_sold_date;
        @SerializedName("transaction_date")
        private String transaction_date;
        /**
         * The buyer and seller contact ids are Strings, while id and user_id are ints.
         */
        @SerializedName("buyer_contact_id")
        private String buyer_contact_id;
        @SerializedName("final_sale_price")
        private int final_sale_price;
        @SerializedName("seller_contact_id")
        private String seller_contact_id;
        /**
         * is_fav stays false when the key is absent, because Gson leaves a missing boolean at its
         * default.
         */
        @SerializedName("is_fav")
        private boolean is_fav;
        @SerializedName("goods_image")
        private String goods_image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getGoods_lat() {
            return goods_lat;
        }

        public void setGoods_lat(String goods_lat) {
            this.goods_lat = goods_lat;
        }

        public String getGoods_lang() {
            return goods_lang;
        }

        public void setGoods_lang(String goods_lang) {
            this.goods_lang = goods_lang;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_city() {
            return goods_city;
        }

        public void setGoods_city(String goods_city) {
            this.goods_city = goods_city;
        }

        public int getFixed_price() {
            return fixed_price;
        }

        public void setFixed_price(int fixed_price) {
            this.fixed_price = fixed_price;
        }

        public String getLiving_space() {
            return living_space;
        }

        public void setLiving_space(String living_space) {
            this.living_space = living_space;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public void setGoods_address(String goods_address) {
            this.goods_address = goods_address;
        }

        public int getNumber_of_rooms() {
            return number_of_rooms;
        }

        public void setNumber_of_rooms(int number_of_rooms) {
            this.number_of_rooms = number_of_rooms;
        }

        public String getGoods_sold_date() {
            return goods_sold_date;
        }

        public void setGoods_sold_date(String goods_sold_date) {
            this.goods_sold_date = goods_sold_date;
        }

        public String getTransaction_date() {
            return transaction_date;
        }

        public void setTransaction_date(String transaction_date) {
            this.transaction_date = transaction_date;
        }

        public String getBuyer_contact_id() {
            return buyer_contact_id;
        }

        public void setBuyer_contact_id(String buyer_contact_id) {
            this.buyer_contact_id = buyer_contact_id;
        }

        public int getFinal_sale_price() {
            return final_sale_price;
        }

        public void setFinal_sale_price(int final_sale_price) {
            this.final_sale_price = final_sale_price;
        }

        public String getSeller_contact_id() {
            return seller_contact_id;
        }

        public void setSeller_contact_id(String seller_contact_id) {
            this.seller_contact_id = seller_contact_id;
        }

        public boolean isIs_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
    }
}
