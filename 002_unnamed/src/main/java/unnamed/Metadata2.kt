/*
 * Parcelable value holding one nullable organization string. Equality, hashing, the text form and
 * the Parcel round trip all rest on that single field, with Gson filling it from the organization
 * key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class Metadata2( @SerializedName("organization") private val organization: String? = null) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metadata2> = MetadataCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Metadata2) {
            if (organization != other.organization) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null organization hashes to 0, which matches equals treating two null organizations as
        // equal.
        return organization?.hashCode() ?: 0
    }

    override fun toString(): String = "Metadata(organization=$organization)"

    override fun describeContents(): Int = 0
    /**
     * Writes the only field. createFromParcel reads it back with a single readString, so adding a
     * field means changing both places in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(organization)
    }

    class MetadataCreator : Parcelable.Creator<Metadata2> {
        override fun createFromParcel(source: Parcel): Metadata2 {
            return Metadata2(source.readString())
        }

        override fun newArray(size: Int): Array<out Metadata2?> {
            return arrayOfNulls<Metadata2>(size)
        }
    }
}
