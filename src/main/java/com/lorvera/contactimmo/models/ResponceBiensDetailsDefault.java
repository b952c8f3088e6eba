/*
 * Gson binds the goodsDetails reply: one DataBean describing a property with its type, status,
 * address and coordinates, notes, prices, dates, living space, room count and favourite flag, plus
 * the linked seller and buyer contacts and the image list. Prices and room count are primitive
 * ints, so an absent key gives 0 and a decimal or out-of-range value makes parsing fail. Living
 * space and coordinates stay text. Every field has a getter only, so nothing changes after
 * parsing.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of goodsDetails. Keys follow ResponceBiensDefault and the parts of addGoods.
 */
public class ResponceBiensDetailsDefault {

    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The owning user's id as an int; an absent key reads as 0.
         */
        @SerializedName("user_id")
        private int user_id;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        @SerializedName("created")
        private String created;
        @SerializedName("goods_type")
        private String goods_type;
        @SerializedName("goods_status")
        private String goods_status;
        @SerializedName("goods_address")
        private String goods_address;
        @SerializedName("goods_city")
        private String goods_city;
        /**
         * Coordinates are kept as strings, and Gson accepts either a JSON number or a string for
         * them.
         */
        @SerializedName("goods_lat")
        private String goods_lat;
        @SerializedName("goods_lang")
        private String goods_lang;
        @SerializedName("goods_notes")
        private String goods_notes;
        /**
         * Prices are whole ints: 250000 binds, but 250000.5 or a value over 2147483647 makes Gson
         * fail the whole reply.
         */
        @SerializedName("fixed_price")
        private int fixed_price;
        @SerializedName("final_sale_price")
        private int final_sale_price;
        @SerializedName("transaction_date")
        private String transaction_date;
        @SerializedName("living_space")
        private String living_space;
        /**
         * An absent number_of_rooms reads as 0, which cannot be told apart from a real 0.
         */
        @SerializedName("number_of_rooms")
        private int number_of_rooms;
        /**
         * is_fav binds to is_favorite, and an absent key reads as false.
         */
        @SerializedName("is_fav")
        private boolean is_favorite;
        /**
         * Null when no seller is linked.
         */
        @SerializedName("seller")
        private ContactBean seller;
        /**
         * Null when no buyer is linked.
         */
        @SerializedName("buyer")
        private ContactBean buyer;
        /**
         * Null when the key is absent.
         */
        @SerializedName("goods_images")
        private List<GoodsImagesBean> goods_images;

        public int getUser_id() {
            return user_id;
        }

        public String getCreated() {
            return created;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public String getGoods_city() {
            return goods_city;
        }

        public String getGoods_lat() {
            return goods_lat;
        }

        public String getGoods_lang() {
            return goods_lang;
        }

        public String getGoods_notes() {
            return goods_notes;
        }

        public int getFixed_price() {
            return fixed_price;
        }

        public int getFinal_sale_price() {
            return final_sale_price;
        }

        public String getTransaction_date() {
            return transaction_date;
        }

        public String getLiving_space() {
            return living_space;
        }

        public int getNumber_of_rooms() {
            return number_of_rooms;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public ContactBean getSeller() {
            return seller;
        }

        public ContactBean getBuyer() {
            return buyer;
        }

        public List<GoodsImagesBean> getGoods_images() {
            return goods_images;
        }

        /**
         * The seller or buyer contact of the goods.
         */
        public static class ContactBean {
            /**
             * Contact id as an int; an absent key reads as 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("first_name")
            private String first_name;
            @SerializedName("last_name")
            private String last_name;

            public int getId() {
                return id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public String getLast_name() {
                return last_name;
            }
        }

        /**
         * One stored image of the goods.
         */
        public static class GoodsImagesBean {
            /**
             * Sent back as goods_image_id to delete the image.
             */
            @SerializedName("id")
            private String id;
            /**
             * URL of the image.
             */
            @SerializedName("image")
            private String image;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
