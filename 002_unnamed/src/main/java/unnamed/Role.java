package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A presence role of the user's configuration: its id and display name. Parcelable, as the role
 * dialog ({@link ContactRoleFragment}) reads it from its arguments.
 */
public final class Role implements Parcelable {
    private final String id;
    private final String name;

    public Role(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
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
    }

    public static final Parcelable.Creator<Role> CREATOR = new Parcelable.Creator<Role>() {
        @Override
        public Role createFromParcel(Parcel source) {
            return new Role(source.readString(), source.readString());
        }

        @Override
        public Role[] newArray(int size) {
            return new Role[size];
        }
    };
}
