/*
 * Parcelable pair of id and name strings. writeToParcel writes id then name, and the Parcel
 * constructor used by CREATOR reads them back in that same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new NamedItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new NamedItem[size];
        }
    };
    private String id;
    private String name;

    public NamedItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    public NamedItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
