package unnamed

import android.os.Parcel
import android.os.Parcelable

data class Permissions(
        @JsonName(value = "chat")
        var chat: Boolean? = null
) : Parcelable {
    /**
     * Writes a presence int, then the value only when present. For example, null writes 0 and true
     * writes 1,1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (chat as Boolean) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel?): Permissions? {
            // One int is read when absent and two when present, matching writeToParcel.
            val chat: Boolean? = if(parcel!!.readInt() == 0){
                null
            } else{
                parcel.readInt() != 0
            }
            return Permissions(chat)
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
