/*
 * Holds a contact's presence as Gson fills it from JSON: availability, idleness, status, the
 * nested ActivityDTO, role, note, capabilities and the access values kept as raw text. It crosses
 * components as a Parcel, with writeToParcel and the Creator handling the same fields in the same
 * order.
 */
package com.evrizo.mobile.android.rx.services.contacts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A contact's presence as the server sends it, with the rights the user has on it. */
public final class PresenceDTO implements Parcelable {
    @SerializedName("available")
    private boolean available;
    @SerializedName("idle")
    private boolean idle;
    @SerializedName("status")
    private String status;
    @SerializedName("activity")
    private ActivityDTO activity;
    @SerializedName("role")
    private String role;
    @SerializedName("note")
    private String note;
    @SerializedName("capabilities")
    private List<String> capabilities;
    /**
     * The access values stay strings; nothing here parses them.
     */
    @SerializedName("accessRight")
    private String accessRight;
    @SerializedName("futurePresenceAccess")
    private String futurePresenceAccess;
    @SerializedName("activityAccess")
    private String activityAccess;
    @SerializedName("roleAccess")
    private String roleAccess;
    @SerializedName("noteAccess")
    private String noteAccess;

    public boolean isAvailable() {
        return available;
    }

    /**
     * Returns the same field as isAvailable, so an absent "available" key gives false for both.
     */
    public boolean isOnline() {
        return available;
    }

    public boolean isIdle() {
        return idle;
    }

    public String status() {
        return status;
    }

    public String getStatus() {
        return status;
    }

    public ActivityDTO activity() {
        return activity;
    }

    public ActivityDTO getActivity() {
        return activity;
    }

    public String role() {
        return role;
    }

    public String note() {
        return note;
    }

    public List<String> capabilities() {
        return capabilities;
    }

    public String getAccessRight() {
        return accessRight;
    }

    public String futurePresenceAccess() {
        return futurePresenceAccess;
    }

    public String activityAccess() {
        return activityAccess;
    }

    public String roleAccess() {
        return roleAccess;
    }

    public String noteAccess() {
        return noteAccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Creator reads in exactly this order, with status last although it is declared third.
        // A new field must go at the same place in both.
        dest.writeInt(available ? 1 : 0);
        dest.writeInt(idle ? 1 : 0);
        // A null activity is written as a null marker and read back as null.
        dest.writeParcelable(activity, flags);
        dest.writeString(role);
        dest.writeString(note);
        // A null list is written with length -1, and the reader fills a new empty list, so null
        // capabilities come back as an empty list.
        dest.writeStringList(capabilities);
        dest.writeString(accessRight);
        dest.writeString(futurePresenceAccess);
        dest.writeString(activityAccess);
        dest.writeString(roleAccess);
        dest.writeString(noteAccess);
        dest.writeString(status);
    }

    public static final Creator<PresenceDTO> CREATOR = new Creator<PresenceDTO>() {
        @Override
        public PresenceDTO createFromParcel(Parcel source) {
            // Uses the implicit no-argument constructor; every field is then set in the written
            // order.
            PresenceDTO presence = new PresenceDTO();
            presence.available = source.readInt() != 0;
            presence.idle = source.readInt() != 0;
            // ActivityDTO's class loader lets the Parcel find its CREATOR.
            presence.activity = source.readParcelable(ActivityDTO.class.getClassLoader());
            presence.role = source.readString();
            presence.note = source.readString();
            presence.capabilities = new ArrayList<>();
            source.readStringList(presence.capabilities);
            presence.accessRight = source.readString();
            presence.futurePresenceAccess = source.readString();
            presence.activityAccess = source.readString();
            presence.roleAccess = source.readString();
            presence.noteAccess = source.readString();
            presence.status = source.readString();
            return presence;
        }

        @Override
        public PresenceDTO[] newArray(int size) {
            return new PresenceDTO[size];
        }
    };
}
