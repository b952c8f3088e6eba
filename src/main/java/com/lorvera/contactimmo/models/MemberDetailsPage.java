/*
 * Gson binds the teamDetails reply in three levels: the wrapper holds data, and data holds the
 * team name, a team-wide owner flag and the member rows. The team-level is_owner is a JSON
 * boolean, but each member's is_owner is kept as text, so the two flags are tested differently.
 * Member rows also have setters, so a row can be filled in the app rather than parsed.
 */
package com.lorvera.contactimmo.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of teamDetails: the team and its members.
 */
public class MemberDetailsPage {

    /**
     * Gson leaves this null when the reply has no data object, so getData() may return null.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("team_name")
        private String teamName;
        /**
         * True when the signed-in user owns the team.
         */
        @SerializedName("is_owner")
        private boolean isOwnerdata;
        /**
         * Null when the member_list key is absent; an empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("member_list")
        private List<MemberListBean> memberList;

        public String getTeamName() {
            return teamName;
        }

        /**
         * An absent is_owner key reads as false.
         */
        public boolean getIsOwnerdata() {
            return isOwnerdata;
        }

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public static class MemberListBean {
            /**
             * Kept as text, so a numeric member_id in the JSON still binds, because Gson's string
             * reading accepts numbers.
             */
            @SerializedName("member_id")
            private String meberId;
            @SerializedName("first_name")
            private String firstName;
            @SerializedName("last_name")
            private String lastName;
            /**
             * profile_thumb_pic binds to image and profile_pic binds to imageUri, so getImage
             * returns the thumbnail link.
             */
            @SerializedName("profile_thumb_pic")
            private String image;
            @SerializedName("profile_pic")
            private String imageUri;
            /**
             * "true" when the signed-in user owns the team and may remove this member. A member
             * picked for a team not yet created (no key) is removable by its creator.
             */
            @SerializedName("is_owner")
            private String isOwner = "true";

            public String getMeberId() {
                return meberId;
            }

            /**
             * Setters fill a row built in the app; such a row keeps its isOwner initial value of
             * "true" because no setter changes it.
             */
            public void setMeberId(String meberId) {
                this.meberId = meberId;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImageUri(String imageUri) {
                this.imageUri = imageUri;
            }

            public String getIsOwner() {
                return isOwner;
            }
        }
    }
}
