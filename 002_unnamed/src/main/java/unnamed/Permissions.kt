package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * contacts and groups default to an object with all-null fields, not to null.
 */
data class Permissions @JvmOverloads constructor(
        @SerializedName(value = "chat")
        var chat: Boolean? = null,
        @field:SerializedName("contacts")
        var contacts: ContactsAccess? = ContactsAccess(null, null, null),
        @field:SerializedName("groups")
        var groups: Groups? = Groups(null, null, null),
) : Parcelable {
    /**
     * Writes a presence int, then the value only when present (null writes 0 and true writes 1,1),
     * then contacts and groups.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (chat as Boolean) 1 else 0)
        }
        dest.writeParcelable(contacts, flags)
        dest.writeParcelable(groups, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel?): Permissions? {
            // One int is read when absent and two when present, then contacts and groups, matching
            // writeToParcel.
            val chat: Boolean? = if(parcel!!.readInt() == 0){
                null
            } else{
                parcel.readInt() != 0
            }
            val contacts: ContactsAccess? = parcel.readParcelable(ContactsAccess::class.java.classLoader)
            val groups: Groups? = parcel.readParcelable(Groups::class.java.classLoader)
            return Permissions(chat, contacts, groups)
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
