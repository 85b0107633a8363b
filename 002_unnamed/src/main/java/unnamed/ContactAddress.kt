/*
 * Models a postal address whose four optional string fields are filled from JSON by Gson and
 * carried through an Android Parcel. writeToParcel and createFromParcel must keep the same field
 * order (street address, locality, postal code, country) because the parcel stores no field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ContactAddress(
        @SerializedName(value = "streetAddress")
        val streetAddress: String? = null,
        @SerializedName(value = "locality")
        val locality: String? = null,
        @SerializedName(value = "postalCode")
        val postalCode: String? = null,
        @SerializedName(value = "country")
        val country: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streetAddress)
        dest.writeString(locality)
        dest.writeString(postalCode)
        dest.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactAddress> {
        override fun createFromParcel(parcel: Parcel?): ContactAddress? {
            with(parcel){
                return ContactAddress(
                        parcel!!.readString(),
                        parcel!!.readString(),
                        parcel!!.readString(),
                        parcel!!.readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ContactAddress?> {
            return arrayOfNulls(size)
        }

    }
}
