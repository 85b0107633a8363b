/*
 * Holds a phone number and its type, with Gson field names and Parcelable support. The two strings
 * are written to a parcel number first, then type, and CREATOR reads them back in that same order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class PhoneNumber(
    @SerializedName("number")
    private val number: String,
    @SerializedName("type")
    private val type: String
): Parcelable {

    fun getNumber() = number

    fun getType() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false

        if (number != other.number) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Example: number "1" (hash 49) and type "a" (hash 97) give 31*49+97 = 1616.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneNumber(number=$number, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(type)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PhoneNumber> {
            override fun createFromParcel(source: Parcel): PhoneNumber {
                // Both reads use !!, so a parcel holding null for either string throws
                // NullPointerException instead of producing a PhoneNumber.
                return PhoneNumber(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
