/*
 * Parcelable record of an editable request item: its id, label, current value, requested value,
 * date requested and an editable flag. writeToParcel and the Parcel constructor form a pair that
 * must keep the same field order and encoding, and CREATOR lets Android rebuild instances through
 * that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditableRequestItem implements Parcelable {
    public static final Creator<EditableRequestItem> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new EditableRequestItem(parcel);
        }

        public final Object[] newArray(int i) {
            return new EditableRequestItem[i];
        }
    };
    private String id = null;
    private String label = null;
    private String currentValue = null;
    private String requestValue = null;
    private String dateRequested = null;
    private boolean editable = false;

    public EditableRequestItem(String str, String str2) {
        this.id = str;
        this.label = str2;
    }

    /**
     * Reads id, label, currentValue, requestValue and dateRequested in the order writeToParcel
     * writes them, each as a flag int followed by the string only when the flag is 1, and reads
     * the editable int last; any flag other than 1 gives null or false.
     */
    public EditableRequestItem(Parcel parcel) {
        boolean z = false;
        this.id = parcel.readInt() == 1 ? parcel.readString() : null;
        this.label = parcel.readInt() == 1 ? parcel.readString() : null;
        this.currentValue = parcel.readInt() == 1 ? parcel.readString() : null;
        this.requestValue = parcel.readInt() == 1 ? parcel.readString() : null;
        this.dateRequested = parcel.readInt() == 1 ? parcel.readString() : null;
        if (parcel.readInt() == 1) {
            z = true;
        }
        this.editable = z;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * A null string is written as a lone 0 marker, and any other string as 1 followed by the
     * string, so nulls survive the round trip; an item with only id "a" set writes 1, "a", four 0
     * markers, then 0 for editable.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = 1;
        parcel.writeInt(this.id == null ? 0 : 1);
        if (this.id != null) {
            parcel.writeString(this.id);
        }
        parcel.writeInt(this.label == null ? 0 : 1);
        if (this.label != null) {
            parcel.writeString(this.label);
        }
        parcel.writeInt(this.currentValue == null ? 0 : 1);
        if (this.currentValue != null) {
            parcel.writeString(this.currentValue);
        }
        parcel.writeInt(this.requestValue == null ? 0 : 1);
        if (this.requestValue != null) {
            parcel.writeString(this.requestValue);
        }
        if (this.dateRequested == null) {
            i2 = 0;
        }
        parcel.writeInt(i2);
        if (this.dateRequested != null) {
            parcel.writeString(this.dateRequested);
        }
        parcel.writeInt(this.editable ? 1 : 0);
    }

    /**
     * Leaves every string null and editable false, as the field initializers set them.
     */
    public EditableRequestItem() {
    }

    public final String getCurrentValue() {
        return this.currentValue;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getRequestValue() {
        return this.requestValue;
    }

    /**
     * True for any non-null value, including an empty string.
     */
    public final boolean hasRequestValue() {
        return this.requestValue != null;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final void setCurrentValue(String str) {
        this.currentValue = str;
    }

    public final void setEditable(boolean z) {
        this.editable = z;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setRequestValue(String str) {
        this.requestValue = str;
    }
}
