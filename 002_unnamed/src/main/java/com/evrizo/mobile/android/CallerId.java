/*
 * Holds one caller id and passes it between screens as a Parcelable. writeToParcel and CREATOR
 * must stay in step field by field.
 */
package com.evrizo.mobile.android;

import android.os.Parcel;
import android.os.Parcelable;

/** One outbound caller id the back end offers the user: a number shown to the called party, or anonymous. */
public final class CallerId implements Parcelable {
    public final String id;
    public final String name;
    public final String number;
    public final CallerIdsManager.CallerIdType type;
    public final boolean selected;

    public CallerId(String id, String name, String number, CallerIdsManager.CallerIdType type, boolean selected) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.type = type;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public CallerIdsManager.CallerIdType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The same caller id of the back end (by id), whatever its selected flag. */
    public boolean matches(CallerId other) {
        // Compares by id only, so a selected and an unselected copy of the same entry match. id
        // must be non-null or this throws.
        return other != null && id.equals(other.id);
    }

    @Override
    public String toString() {
        return "CallerId{" + id + ", " + name + ", " + number + ", " + type + (selected ? ", selected}" : "}");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(number);
        // The type is written as its enum name and read back through valueOf, so both sides must
        // use the same constant names.
        out.writeString(type.name());
        // The flag is written as 1 or 0, and createFromParcel reads 1 as true and anything else as
        // false.
        out.writeInt(selected ? 1 : 0);
    }

    public static final Creator<CallerId> CREATOR = new Creator<CallerId>() {
        @Override
        public CallerId createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order: id, name, number,
            // type, selected.
            return new CallerId(in.readString(), in.readString(), in.readString(),
                    CallerIdsManager.CallerIdType.valueOf(in.readString()), in.readInt() == 1);
        }

        @Override
        public CallerId[] newArray(int size) {
            return new CallerId[size];
        }
    };
}
