/*
 * Carries a contact's presence activity, filled by Gson through the serialized names and passed
 * between components as a Parcel.
 */
package com.evrizo.mobile.android.rx.services.contacts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A contact's current presence activity as the server sends it. */
public final class ActivityDTO implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("expiration")
    private String expiration;
    @SerializedName("available")
    private boolean available;
    @SerializedName("lastActive")
    private String lastActive;

    /**
     * Leaves lastActive null; only Gson or the Creator sets it.
     */
    public ActivityDTO(String id, String expiration, boolean available) {
        this.id = id;
        this.expiration = expiration;
        this.available = available;
    }

    /**
     * id() and getId() return the same field, as do expiration() and getExpiryTime().
     */
    public String id() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String expiration() {
        return expiration;
    }

    public String getExpiryTime() {
        return expiration;
    }

    public String getLastActive() {
        return lastActive;
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel: id, expiration, available as 1 or 0, then
        // lastActive.
        dest.writeString(id);
        dest.writeString(expiration);
        dest.writeInt(available ? 1 : 0);
        dest.writeString(lastActive);
    }

    public static final Creator<ActivityDTO> CREATOR = new Creator<ActivityDTO>() {
        @Override
        public ActivityDTO createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, so the three reads follow the write
            // order, and lastActive is read fourth.
            ActivityDTO activity = new ActivityDTO(source.readString(), source.readString(), source.readInt() != 0);
            activity.lastActive = source.readString();
            return activity;
        }

        @Override
        public ActivityDTO[] newArray(int size) {
            return new ActivityDTO[size];
        }
    };
}
