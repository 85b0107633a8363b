/*
 * Gson-mapped and parcelable list of name-value fields. ContactFields writes its items as a typed
 * list, and its CREATOR reads them back through ContactField.CREATOR. Each ContactField is written
 * as two strings, name then value, and read back in that same order, so the write and read sides
 * must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The directory's extra fields of a contact, each a name and a value. */
class ContactFields(
    @SerializedName("items")
    private val items: List<ContactField>?
) : Parcelable {

    fun items(): List<ContactField>? = items

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a count of -1, which createTypedArrayList reads back as null,
        // so a missing items list stays null across the parcel.
        dest.writeTypedList(items)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFields> = object : Parcelable.Creator<ContactFields> {
            override fun createFromParcel(source: Parcel): ContactFields =
                ContactFields(source.createTypedArrayList(ContactField.CREATOR))

            override fun newArray(size: Int): Array<ContactFields?> = arrayOfNulls(size)
        }
    }
}

class ContactField(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactField> = object : Parcelable.Creator<ContactField> {
            // Arguments are evaluated left to right, so the first readString yields the name and
            // the second the value, as they were written.
            override fun createFromParcel(source: Parcel): ContactField = ContactField(source.readString(), source.readString())

            override fun newArray(size: Int): Array<ContactField?> = arrayOfNulls(size)
        }
    }
}
