/*
 * Holds three optional create, update and remove permissions, read from JSON under those names,
 * and passes them between Android components as a Parcelable. writeToParcel and
 * ContactsCreator.createFromParcel must use the same order and the same flag layout, or the values
 * shift.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactsAccess(
    @field:SerializedName("create")
    private val create: Boolean?,
    @field:SerializedName("update")
    private val update: Boolean?,
    @field:SerializedName("remove")
    private val remove: Boolean?,
) : Parcelable {
    /**
     * The no-argument form leaves all three permissions null.
     */
    constructor() : this(null, null, null)

    /**
     * Compares the three nullable flags one by one, so null matches only null.
     */
    override fun equals(x: Any?): Boolean {
        if (this === x) return true
        if (x !is ContactsAccess) return false
        if (create != x.create) return false
        if (update != x.update) return false
        if (remove != x.remove) return false
        return true
    }

    override fun hashCode(): Int {
        var result = create?.hashCode() ?: 0
        result = 31 * result + (update?.hashCode() ?: 0)
        result = 31 * result + (remove?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Contacts(" +
            "create=" +
            create +
            ", update=" +
            update +
            ", remove=" +
            remove +
            ")"

    override fun describeContents() = 0
    /**
     * Each value is written as a presence int followed, when present, by 1 or 0. For example,
     * create=true, update=null, remove=false yields the ints 1, 1, 0, 1, 0. The flags argument is
     * not used.
     */
    override fun writeToParcel(
            x: Parcel,
            i: Int,
    ) {
        if (create == null) {
            x.writeInt(0)
        } else {
            x.writeInt(1)
            x.writeInt(if (create) 1 else 0)
        }
        if (update == null) {
            x.writeInt(0)
        } else {
            x.writeInt(1)
            x.writeInt(if (update) 1 else 0)
        }
        if (remove == null) {
            x.writeInt(0)
        } else {
            x.writeInt(1)
            x.writeInt(if (remove) 1 else 0)
        }
    }

    /**
     * Kotlin evaluates the constructor arguments left to right, so each presence flag is read
     * before its value. The third argument tests the flag with != 0 instead of == 0 but reads the
     * same layout.
     */
    class ContactsCreator : Parcelable.Creator<ContactsAccess> {
        // Each value is a presence flag followed, when present, by the value itself.
        override fun createFromParcel(x: Parcel) = ContactsAccess(
                if (x.readInt() == 0) null else x.readInt() != 0,
                if (x.readInt() == 0) null else x.readInt() != 0,
                if (x.readInt() != 0) x.readInt() != 0 else null)

        override fun newArray(x: Int) = arrayOfNulls<ContactsAccess>(x)
    }

    /**
     * Android looks up this CREATOR field by reflection to unparcel the type.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactsAccess> = ContactsCreator()
    }
}
