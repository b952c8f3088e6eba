// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth): the signed-in user, parcelable so it can travel in an Intent.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class FirebaseUser implements Parcelable {

    public static final Creator<FirebaseUser> CREATOR = new Creator<FirebaseUser>() {
        @Override
        public FirebaseUser createFromParcel(Parcel in) {
            return new FirebaseUser(in.readString());
        }

        @Override
        public FirebaseUser[] newArray(int size) {
            return new FirebaseUser[size];
        }
    };

    /**
     * This stub keeps only the uid, in memory and in the parcel. The real user also has a phone
     * number and provider data.
     */
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
    }
}
