/*
 * Describes a group, with optional room id, name, display name, avatar and member list, that can
 * travel inside a Parcel. writeToParcel and CREATOR.createFromParcel share one field order, and
 * that order is the parcel format. Members are stored as a count followed by each Listener's own
 * parcel form, and they are read back through Listener.CREATOR.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GroupDataWrapper(
    val roomId: String? = null,
    var name: String = "",
    val avatarUri: Uri? = null,
    val displayName: String = "",
    val members: List<Listener> = emptyList()
) : Parcelable {
    // Falls back to the display name when no name is set
    val effectiveName: String get() = if (name.isEmpty()) displayName else name

    /**
     * The write order is roomId, name, displayName, avatarUri, member count, then the members,
     * which differs from the constructor's order; createFromParcel must read the fields in this
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeParcelable(avatarUri, flags)
        // The count goes first so the reader knows how many members follow and can size its list;
        // an empty list writes only 0.
        parcel.writeInt(members.size)
        members.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    // Hashed and printed with displayName before avatarUri
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash; a null
        // roomId or avatarUri adds 0.
        var result = roomId?.hashCode() ?: 0
        result = result * 31 + name.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + (avatarUri?.hashCode() ?: 0)
        return result * 31 + members.hashCode()
    }

    override fun toString(): String =
        "GroupDataWrapper(roomId=" + roomId + ", name=" + name + ", displayName=" + displayName +
            ", avatarUri=" + avatarUri + ", members=" + members + ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDataWrapper> =
            object : Parcelable.Creator<GroupDataWrapper> {
                override fun createFromParcel(parcel: Parcel): GroupDataWrapper {
                    val roomId = parcel.readString()
                    val name = parcel.readString()
                    val displayName = parcel.readString()
                    val avatarUri = parcel.readParcelable<Uri>(GroupDataWrapper::class.java.classLoader)
                    val size = parcel.readInt()
                    val list = ArrayList<Listener>(size)
                    repeat(size) { list.add(Listener.CREATOR.createFromParcel(parcel)) }
                    // writeToParcel always writes name and displayName from non-null Strings, so
                    // these assertions hold for parcels it produced.
                    return GroupDataWrapper(roomId, name!!, avatarUri, displayName!!, list)
                }
                override fun newArray(size: Int): Array<GroupDataWrapper?> =
                    arrayOfNulls(size)
            }
    }
}
