/*
 * Carries one JSON object that Gson fills from the keys named in the SerializedName annotations: a
 * message, thirteen integer counters for favorites, five buyer stages, five seller stages, partner
 * and other, and a list of DataBean items. Each DataBean holds one item's ids, the same buyer,
 * seller, partner and other counters, some text fields, two flags and two date strings. The outer
 * class and DataBean both implement Parcelable, so the whole object, list included, can be passed
 * between Android components. Each writeToParcel and its matching Parcel constructor must handle
 * fields in exactly the same order, because a Parcel stores values by position and not by name.
 */
package com.lorvera.contactimmo.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemiderListModel implements Parcelable {

    /**
     * Each SerializedName gives the exact JSON key. Keys such as Buyer-Prospect contain hyphens,
     * which a Java field name cannot, so the annotations are what link them. A key missing from
     * the JSON leaves its int field at 0, and leaves message or data at null.
     */
    @SerializedName("message")
    private String message;
    /**
     * Favorites exists only at this level; DataBean has no matching counter.
     */
    @SerializedName("Favorites")
    private int Favorites;
    @SerializedName("Buyer-Prospect")
    private int BuyerProspect;
    @SerializedName("Buyer-Client")
    private int BuyerClient;
    @SerializedName("Buyer-En-signature")
    private int BuyerEnsignature;
    @SerializedName("Buyer-Ambassadeur")
    private int BuyerAmbassadeur;
    @SerializedName("Buyer-Aucun")
    private int BuyerAucun;
    @SerializedName("Seller-Prospect")
    private int SellerProspect;
    @SerializedName("Seller-Client")
    private int SellerClient;
    @SerializedName("Seller-En-signature")
    private int SellerEnsignature;
    @SerializedName("Seller-Ambassadeur")
    private int SellerAmbassadeur;
    @SerializedName("Seller-Aucun")
    private int SellerAucun;
    @SerializedName("Partner")
    private int Partner;
    @SerializedName("Other")
    private int Other;
    /**
     * Holds whatever list Gson built from the data array, and stays null when that key is absent.
     * A null list comes back as null after a Parcel round trip, because writeTypedList records the
     * null and createTypedArrayList returns null for it.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getBuyerProspect() {
        return BuyerProspect;
    }

    public void setBuyerProspect(int buyerProspect) {
        BuyerProspect = buyerProspect;
    }

    public int getBuyerClient() {
        return BuyerClient;
    }

    public void setBuyerClient(int buyerClient) {
        BuyerClient = buyerClient;
    }

    public int getBuyerEnsignature() {
        return BuyerEnsignature;
    }

    public void setBuyerEnsignature(int buyerEnsignature) {
        BuyerEnsignature = buyerEnsignature;
    }

    public int getFavorites() {
        return Favorites;
    }

    public void setFavorites(int favorites) {
        Favorites = favorites;
    }

    public int getBuyerAmbassadeur() {
        return BuyerAmbassadeur;
    }

    public void setBuyerAmbassadeur(int buyerAmbassadeur) {
        BuyerAmbassadeur = buyerAmbassadeur;
    }

    public int getBuyerAucun() {
        return BuyerAucun;
    }

    public void setBuyerAucun(int buyerAucun) {
        BuyerAucun = buyerAucun;
    }

    public int getSellerProspect() {
        return SellerProspect;
    }

    public void setSellerProspect(int sellerProspect) {
        SellerProspect = sellerProspect;
    }

    public int getSellerClient() {
        return SellerClient;
    }

    public void setSellerClient(int sellerClient) {
        SellerClient = sellerClient;
    }

    public int getSellerEnsignature() {
        return SellerEnsignature;
    }

    public void setSellerEnsignature(int sellerEnsignature) {
        SellerEnsignature = sellerEnsignature;
    }

    public int getSellerAmbassadeur() {
        return SellerAmbassadeur;
    }

    public void setSellerAmbassadeur(int sellerAmbassadeur) {
        SellerAmbassadeur = sellerAmbassadeur;
    }

    public int getSellerAucun() {
        return SellerAucun;
    }

    public void setSellerAucun(int sellerAucun) {
        SellerAucun = sellerAucun;
    }

    public int getPartner() {
        return Partner;
    }

    public void setPartner(int partner) {
        Partner = partner;
    }

    public int getOther() {
        return Other;
    }

    public void setOther(int other) {
        Other = other;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns 0 because no field here holds a file descriptor, which is the only special content
     * this value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the message first, then the thirteen counters in declaration order, then the list.
     * The Parcel constructor reads them in this same sequence, so a field added, removed or moved
     * here must change there at the same position. Otherwise every later value is read into the
     * wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.Favorites);
        dest.writeInt(this.BuyerProspect);
        dest.writeInt(this.BuyerClient);
        dest.writeInt(this.BuyerEnsignature);
        dest.writeInt(this.BuyerAmbassadeur);
        dest.writeInt(this.BuyerAucun);
        dest.writeInt(this.SellerProspect);
        dest.writeInt(this.SellerClient);
        dest.writeInt(this.SellerEnsignature);
        dest.writeInt(this.SellerAmbassadeur);
        dest.writeInt(this.SellerAucun);
        dest.writeInt(this.Partner);
        dest.writeInt(this.Other);
        dest.writeTypedList(this.data);
    }

    /**
     * Creates an object with every counter at 0 and both references null. Gson can use this
     * no-argument constructor to create the instance before it sets the fields.
     */
    public RemiderListModel() {
    }

    /**
     * Rebuilds an object by reading values in the order writeToParcel wrote them. It is protected,
     * so outside code rebuilds objects through CREATOR.
     */
    protected RemiderListModel(Parcel in) {
        this.message = in.readString();
        this.Favorites = in.readInt();
        this.BuyerProspect = in.readInt();
        this.BuyerClient = in.readInt();
        this.BuyerEnsignature = in.readInt();
        this.BuyerAmbassadeur = in.readInt();
        this.BuyerAucun = in.readInt();
        this.SellerProspect = in.readInt();
        this.SellerClient = in.readInt();
        this.SellerEnsignature = in.readInt();
        this.SellerAmbassadeur = in.readInt();
        this.SellerAucun = in.readInt();
        this.Partner = in.readInt();
        this.Other = in.readInt();
        // Each list element is rebuilt through DataBean.CREATOR, so this line also relies on
        // DataBean reading its fields in the order it wrote them.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks for a static field named CREATOR to rebuild a Parcelable. createFromParcel
     * passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<RemiderListModel> CREATOR = new Parcelable.Creator<RemiderListModel>() {
        @Override
        public RemiderListModel createFromParcel(Parcel source) {
            return new RemiderListModel(source);
        }

        @Override
        public RemiderListModel[] newArray(int size) {
            return new RemiderListModel[size];
        }
    };

    /**
     * One entry of the data list. It has a numeric id and user id, the outer class's counters
     * except Favorites, contact and text fields, two flags, and two dates kept as raw text.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("id")
        private int id;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("Buyer-Prospect")
        private int BuyerProspect;
        @SerializedName("Buyer-Client")
        private int BuyerClient;
        @SerializedName("Buyer-En-signature")
        private int BuyerEnsignature;
        @SerializedName("Buyer-Ambassadeur")
        private int BuyerAmbassadeur;
        @SerializedName("Buyer-Aucun")
        private int BuyerAucun;
        @SerializedName("Seller-Prospect")
        private int SellerProspect;
        @SerializedName("Seller-Client")
        private int SellerClient;
        @SerializedName("Seller-En-signature")
        private int SellerEnsignature;
        @SerializedName("Seller-Ambassadeur")
        private int SellerAmbassadeur;
        @SerializedName("Seller-Aucun")
        private int SellerAucun;
        @SerializedName("Partner")
        private int Partner;
        @SerializedName("Other")
        private int Other;
        /**
         * contactId is a String while id and userId are ints, so nothing here compares or parses
         * it as a number.
         */
        @SerializedName("contact_id")
        private String contactId;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("contact_type")
        private String contactType;
        @SerializedName("recurrence")
        private String recurrence;
        /**
         * A missing status or is_active key leaves the flag false.
         */
        @SerializedName("status")
        private boolean status;
        @SerializedName("is_active")
        private boolean isActive;
        @SerializedName("created_date")
        private String createdDate;
        @SerializedName("modified_date")
        private String modifiedDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getBuyerProspect() {
            return BuyerProspect;
        }

        public void setBuyerProspect(int buyerProspect) {
            BuyerProspect = buyerProspect;
        }

        public int getBuyerClient() {
            return BuyerClient;
        }

        public void setBuyerClient(int buyerClient) {
            BuyerClient = buyerClient;
        }

        public int getBuyerEnsignature() {
            return BuyerEnsignature;
        }

        public void setBuyerEnsignature(int buyerEnsignature) {
            BuyerEnsignature = buyerEnsignature;
        }

        public int getBuyerAmbassadeur() {
            return BuyerAmbassadeur;
        }

        public void setBuyerAmbassadeur(int buyerAmbassadeur) {
            BuyerAmbassadeur = buyerAmbassadeur;
        }

        public int getBuyerAucun() {
            return BuyerAucun;
        }

        public void setBuyerAucun(int buyerAucun) {
            BuyerAucun = buyerAucun;
        }

        public int getSellerProspect() {
            return SellerProspect;
        }

        public void setSellerProspect(int sellerProspect) {
            SellerProspect = sellerProspect;
        }

        public int getSellerClient() {
            return SellerClient;
        }

        public void setSellerClient(int sellerClient) {
            SellerClient = sellerClient;
        }

        public int getSellerEnsignature() {
            return SellerEnsignature;
        }

        public void setSellerEnsignature(int sellerEnsignature) {
            SellerEnsignature = sellerEnsignature;
        }

        public int getSellerAmbassadeur() {
            return SellerAmbassadeur;
        }

        public void setSellerAmbassadeur(int sellerAmbassadeur) {
            SellerAmbassadeur = sellerAmbassadeur;
        }

        public int getSellerAucun() {
            return SellerAucun;
        }

        public void setSellerAucun(int sellerAucun) {
            SellerAucun = sellerAucun;
        }

        public int getPartner() {
            return Partner;
        }

        public void setPartner(int partner) {
            Partner = partner;
        }

        public int getOther() {
            return Other;
        }

        public void setOther(int other) {
            Other = other;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getRecurrence() {
            return recurrence;
        }

        public void setRecurrence(String recurrence) {
            this.recurrence = recurrence;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two ids, the twelve counters, five strings, the two flags and the two date
         * strings, in the order the Parcel constructor reads them. Each flag is stored as one
         * byte, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.userId);
            dest.writeInt(this.BuyerProspect);
            dest.writeInt(this.BuyerClient);
            dest.writeInt(this.BuyerEnsignature);
            dest.writeInt(this.BuyerAmbassadeur);
            dest.writeInt(this.BuyerAucun);
            dest.writeInt(this.SellerProspect);
            dest.writeInt(this.SellerClient);
            dest.writeInt(this.SellerEnsignature);
            dest.writeInt(this.SellerAmbassadeur);
            dest.writeInt(this.SellerAucun);
            dest.writeInt(this.Partner);
            dest.writeInt(this.Other);
            dest.writeString(this.contactId);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.contactType);
            dest.writeString(this.recurrence);
            dest.writeByte(this.status ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
            dest.writeString(this.createdDate);
            dest.writeString(this.modifiedDate);
        }

        public DataBean() {
        }

        /**
         * Reads the values back in writeToParcel's order. A flag is true for any non-zero byte, so
         * only 0 gives false. Null strings come back as null, because writeString and readString
         * carry null through.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.userId = in.readInt();
            this.BuyerProspect = in.readInt();
            this.BuyerClient = in.readInt();
            this.BuyerEnsignature = in.readInt();
            this.BuyerAmbassadeur = in.readInt();
            this.BuyerAucun = in.readInt();
            this.SellerProspect = in.readInt();
            this.SellerClient = in.readInt();
            this.SellerEnsignature = in.readInt();
            this.SellerAmbassadeur = in.readInt();
            this.SellerAucun = in.readInt();
            this.Partner = in.readInt();
            this.Other = in.readInt();
            this.contactId = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.contactType = in.readString();
            this.recurrence = in.readString();
            this.status = in.readByte() != 0;
            this.isActive = in.readByte() != 0;
            this.createdDate = in.readString();
            this.modifiedDate = in.readString();
        }

        /**
         * createTypedArrayList in the outer class uses this CREATOR to rebuild each list element.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
