/*
 * Carries a presence shortcut to the back end through Gson, where only the @Expose fields are
 * used, and between Android components as a Parcelable. writeToParcel writes the nine fields in a
 * fixed order, and CREATOR reads them back in that same order. Each enum travels as its name
 * string, and a null enum stays null. The no-argument constructor gives each instance a random
 * UUID id, and a parcel read then overwrites it.
 */
package com.evrizo.mobile.android.rx.services.shortcuts.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.UUID;

/**
 * A presence shortcut as the back end stores it: the activity it sets, for how long, the
 * availability and what it does to the call diversion. Only its exposed fields are sent.
 */
public class ShortcutDTO implements Parcelable {
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String icon;
    @Expose
    private String activityId;
    @Expose
    private ShortcutAvailability availability;
    @Expose
    private ShortcutActivityDiversionMode diversionMode;
    @Expose
    private String diversionTarget;
    @Expose
    private long duration;
    @Expose
    private DurationType durationType;

    /** A new shortcut has its id before it is sent: it is created at its own path. */
    public ShortcutDTO() {
        // Creates a random UUID string; setId or createFromParcel replaces it.
        id = UUID.randomUUID().toString();
    }

    public static final Creator<ShortcutDTO> CREATOR = new Creator<ShortcutDTO>() {
        @Override
        public ShortcutDTO createFromParcel(Parcel in) {
            // Goes through the constructor, so a fresh UUID is made and then replaced at once by
            // the parceled id.
            ShortcutDTO dto = new ShortcutDTO();
            dto.id = in.readString();
            dto.name = in.readString();
            dto.icon = in.readString();
            dto.activityId = in.readString();
            // valueOf throws IllegalArgumentException when the parceled name matches no constant
            // of the enum.
            String availability = in.readString();
            dto.availability = availability == null ? null : ShortcutAvailability.valueOf(availability);
            String diversionMode = in.readString();
            dto.diversionMode = diversionMode == null ? null : ShortcutActivityDiversionMode.valueOf(diversionMode);
            dto.diversionTarget = in.readString();
            // A Parcel has no field names, so the reads must follow writeToParcel's order exactly;
            // reading duration out of turn would misread every later value.
            dto.duration = in.readLong();
            String durationType = in.readString();
            dto.durationType = durationType == null ? null : DurationType.valueOf(durationType);
            return dto;
        }

        @Override
        public ShortcutDTO[] newArray(int size) {
            return new ShortcutDTO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(activityId);
        // Writes a null enum as a null string, which createFromParcel maps back to null instead of
        // passing it to valueOf.
        dest.writeString(availability == null ? null : availability.name());
        dest.writeString(diversionMode == null ? null : diversionMode.name());
        dest.writeString(diversionTarget);
        dest.writeLong(duration);
        dest.writeString(durationType == null ? null : durationType.name());
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getActivityId() { return activityId; }
    public void setActivityId(String activityId) { this.activityId = activityId; }
    public ShortcutAvailability getAvailability() { return availability; }
    public void setAvailability(ShortcutAvailability availability) { this.availability = availability; }
    public ShortcutActivityDiversionMode getDiversionMode() { return diversionMode; }
    public void setDiversionMode(ShortcutActivityDiversionMode diversionMode) { this.diversionMode = diversionMode; }
    public String getDiversionTarget() { return diversionTarget; }
    /**
     * Sets diversionTarget, the field that getDiversionTarget returns and that is parceled after
     * diversionMode.
     */
    public void setDiversionNumber(String diversionTarget) { this.diversionTarget = diversionTarget; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public DurationType getDurationType() { return durationType; }
    public void setDurationType(DurationType durationType) { this.durationType = durationType; }
}
