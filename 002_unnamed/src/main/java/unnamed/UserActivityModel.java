package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A presence activity of the user's configuration: its id, name, whether it keeps the user
 * available, and the number calls are diverted to while it is set. Stored as JSON by Gson.
 */
public final class UserActivityModel implements Parcelable {
    private String id;
    private String name;
    private boolean available;
    private boolean activity = true;
    private String diversionNumber;

    public UserActivityModel(String id, String name, boolean available) {
        this.id = id;
        this.name = name;
        this.available = available;
    }

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The name, as the end-time dialog's activity list shows it. */
    public String getLabel() {
        return name;
    }

    /** Whether the activity keeps the user available (the end-time dialog's word). */
    public boolean isActive() {
        return available;
    }

    /** False for a call-center service, true for a plain activity. */
    public boolean isActivity() {
        return activity;
    }

    public boolean hasDiversion() {
        return diversionNumber != null && !diversionNumber.isEmpty();
    }

    public String getDiversionNumber() {
        return diversionNumber;
    }

    public void setDiversionNumber(String diversionNumber) {
        this.diversionNumber = diversionNumber;
    }

    public String getPhoneNumber() {
        return diversionNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.diversionNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (activity ? 1 : 0));
        dest.writeString(diversionNumber);
    }

    public static final Creator<UserActivityModel> CREATOR = new Creator<UserActivityModel>() {
        @Override
        public UserActivityModel createFromParcel(Parcel in) {
            UserActivityModel model = new UserActivityModel(in.readString(), in.readString(), in.readByte() != 0);
            model.activity = in.readByte() != 0;
            model.diversionNumber = in.readString();
            return model;
        }

        @Override
        public UserActivityModel[] newArray(int size) {
            return new UserActivityModel[size];
        }
    };
}
