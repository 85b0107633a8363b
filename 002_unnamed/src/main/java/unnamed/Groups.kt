/*
 * Holds three nullable flags, create, update and remove, mapped from JSON by Gson and carried
 * through an Android Parcel. Each flag is written as a presence int and then, only when present,
 * its value. createFromParcel reads them back in the same create, update, remove order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Groups(
        @SerializedName(value = "create")
        private var create: Boolean? = null,
        @SerializedName(value = "update")
        private var update: Boolean? = null,
        @SerializedName(value = "remove")
        private var remove: Boolean? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is encoded the same way: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. So create=true, update=null, remove=false gives 1,1,0,1,0.
        if (this.create == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.create as Boolean) 1 else 0)
        }
        if (this.update == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.update as Boolean) 1 else 0)
        }
        if (this.remove == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.remove as Boolean) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Groups> {
        override fun createFromParcel(parcel: Parcel?): Groups? {
            // The value is read only after a nonzero flag, so any change to the write order or the
            // flag layout shifts every later field.
            val create: Boolean? = if (parcel!!.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val update: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val remove: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            return Groups(create, update, remove)
        }

        override fun newArray(size: Int): Array<Groups?> {
            return arrayOfNulls(size)
        }
    }
}
