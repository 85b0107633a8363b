/*
 * Carries the arguments for opening contact details and packs them into a Bundle for navigation
 * under a fixed action id. Equality, hashing and the string form all include a vcardDTO slot that
 * is always null, which matches the Bundle, where vcardDTO is also written as null.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO
import java.io.Serializable

data class ContactDetailsNavArgs(val contactEntryId: String, val contactDTO: ContactDTO?, val profilePicture: Uri?, val displayName: String?, )
    : NavigationDirections {

    fun getActionId(): Int = R.id.activity_select_contact

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is ContactDetailsNavArgs) {
            this.contactEntryId == other.contactEntryId &&
                this.contactDTO == other.contactDTO &&
                this.profilePicture == other.profilePicture &&
                this.displayName == other.displayName
        } else false
    }

    /**
     * Writes four values under fixed keys. The isAssignableFrom tests check class literals, not
     * the values, so each branch is fixed per type. A null contactDTO is still stored, as null. A
     * type that is neither Parcelable nor Serializable is handed to ErrorUtils.throwUnsupported
     * instead.
     */
    fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("contactEntryId", this.contactEntryId)
        if (Parcelable::class.java.isAssignableFrom(ContactDTO::class.java)) {
            result.putParcelable("contactDTO", contactDTO)
        } else if (Serializable::class.java.isAssignableFrom(ContactDTO::class.java)) {
            result.putSerializable("contactDTO", contactDTO as Serializable?)
        } else {
            ErrorUtils.throwUnsupported(ContactDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // vcardDTO has no property here, but the key is always written with a null value so
        // readers of the Bundle still find it.
        if (Parcelable::class.java.isAssignableFrom(VcardDTO::class.java)) {
            result.putParcelable("vcardDTO", null)
        } else {
            if (Serializable::class.java.isAssignableFrom(VcardDTO::class.java)) {
                result.putSerializable("vcardDTO", null)
            } else {
                ErrorUtils.throwUnsupported(VcardDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        // android.net.Uri implements Parcelable, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("profilePicture", profilePicture)
        } else {
            if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("profilePicture", profilePicture as Serializable?)
            } else {
                ErrorUtils.throwUnsupported(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        result.putString("displayName", this.displayName)
        return result
    }

    /**
     * Worked example: with contactEntryId hash h and every nullable field null, each of the four
     * later steps multiplies by 31, giving h * 923521 (31^4).
     */
    override fun hashCode(): Int {
        var result: Int = this.contactEntryId.hashCode()
        result = 31 * result + (contactDTO?.hashCode() ?: 0)
        // vcardDTO is always null and adds 0
        result = 31 * result
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ActionContactListFragmentToContactDetailsFragment(contactEntryId=" + this.contactEntryId +
            ", contactDTO=" + contactDTO + ", vcardDTO=null, profilePicture=" + profilePicture +  ", displayName=" + displayName + ")"
}
