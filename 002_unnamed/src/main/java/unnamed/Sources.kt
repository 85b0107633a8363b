/*
 * A Parcelable holding an id, a provider and permissions, with JSON key names set by JsonKey. In
 * the parcel, each nested object is preceded by an int flag, 1 when it is present and 0 when it is
 * null. createFromParcel reads the same order: string, flag, provider, flag, permissions.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class Sources(
    @field:JsonKey(value = "id") val id: String? = null,
    @field:JsonKey(value = "provider") val provider: SourceProvider? = SourceProvider(0),
    @field:JsonKey(value = "permissions") val permissions: Permissions2? = Permissions2(0)
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag is what lets a reader tell a null provider from a written one.
        if (provider != null) {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (permissions != null) {
            parcel.writeInt(1)
            permissions.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Sources> {
        /**
         * A 0 flag gives null rather than the constructor defaults SourceProvider(0) or
         * Permissions2(0).
         */
        override fun createFromParcel(parcel: Parcel): Sources = Sources(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { SourceProvider.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Permissions2.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<Sources?> = arrayOfNulls(size)
    }
}
