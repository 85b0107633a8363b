package com.evrizo.mobile.android.presence;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrizo.mobile.android.rx.services.events.model.Week;

/**
 * The recurrence rule of a presence: the frequency as the ordinal of {@link frec}, the end date
 * and the weekdays as a bit mask (Sunday = 1, Monday = 2, ... Saturday = 64).
 */
public final class Recurrence implements Parcelable {

    public enum frec {
        DAILY, WEEKLY, MONTHLY, YEARLY;

        /** Case-insensitive; anything else gives null. */
        public static frec stringToEnum(String str) {
            for (frec f : values()) {
                if (f.name().equalsIgnoreCase(str)) {
                    return f;
                }
            }
            return null;
        }
    }

    private final int frequency;
    private final String until;
    private final int byDayMask;

    public Recurrence(int frequency, String until, int byDayMask) {
        this.frequency = frequency;
        this.until = until;
        this.byDayMask = byDayMask;
    }

    public String getFrequency() {
        return frec.values()[frequency].name();
    }

    public int getByDayMask() {
        return byDayMask;
    }

    /** The weekdays of the mask as the server writes them, e.g. "MO,WE". */
    public String getByDay() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if ((byDayMask & (1 << i)) != 0) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(Week.WeekName.findNameByDayIndex(i + 1));
            }
        }
        return sb.toString();
    }

    public String getUntil() {
        return until;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frequency);
        dest.writeString(until);
        dest.writeInt(byDayMask);
    }

    public static final Creator<Recurrence> CREATOR = new Creator<Recurrence>() {
        @Override
        public Recurrence createFromParcel(Parcel in) {
            return new Recurrence(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public Recurrence[] newArray(int size) {
            return new Recurrence[size];
        }
    };
}
