package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ContactAddress(
        @JsonName(value = "streetAddress")
        val streetAddress: String? = null,
        @JsonName(value = "locality")
        val locality: String? = null,
        @JsonName(value = "postalCode")
        val postalCode: String? = null,
        @JsonName(value = "country")
        val country: String? = null) : Parcelable {

    /**
     * The four strings are written in constructor order. createFromParcel passes them back
     * positionally, so both orders must stay in step.
     */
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
                // Null strings come back as null.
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
