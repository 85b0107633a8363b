/*
 * Holds one occurrence's start and end dates, exactly as the server's strings give them, together
 * with its instance id and whether it was deleted. It travels between components as a Parcelable.
 * writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.evrizo.mobile.android.presence;

import android.os.Parcel;
import android.os.Parcelable;

/** One occurrence of a recurring presence, as the server expands it. */
public final class PresenceInstance implements Parcelable {
    private String startDate;
    private String endDate;
    private String instanceId;
    private boolean deleted;

    public PresenceInstance() {
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /** A deleted occurrence is excluded from the schedule. */
    public boolean isExcluded() {
        // Returns the deleted flag.
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(instanceId);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (deleted ? 1 : 0));
    }

    public static final Creator<PresenceInstance> CREATOR = new Creator<PresenceInstance>() {
        @Override
        public PresenceInstance createFromParcel(Parcel in) {
            PresenceInstance instance = new PresenceInstance();
            // Read order mirrors writeToParcel: start, end, id, flag. Changing one side alone
            // shifts every field after the change.
            instance.startDate = in.readString();
            instance.endDate = in.readString();
            instance.instanceId = in.readString();
            // Any nonzero byte reads back as true.
            instance.deleted = in.readByte() != 0;
            return instance;
        }

        @Override
        public PresenceInstance[] newArray(int size) {
            // The array holds nulls until it is filled.
            return new PresenceInstance[size];
        }
    };
}
