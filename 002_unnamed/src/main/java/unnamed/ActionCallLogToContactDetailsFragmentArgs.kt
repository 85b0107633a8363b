/*
 * Builds navigation directions from the call log to contact details. The four constructor values,
 * plus a vcardDTO entry that is always null, are written into a Bundle under fixed string keys.
 * Each object-typed value is stored as Parcelable or Serializable, depending on which interface
 * its class implements, and this is checked every time arguments is read. equals, hashCode and
 * toString cover the same four values.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCallLogToContactDetailsFragmentArgs(
    val contactEntryId: String,
    val contactDTO: ContactDTO?,
    val profilePicture: Uri?,
    val displayName: String?
) : NavDirections {
    /**
     * Fixed action id that the navigation controller uses to pick the destination.
     */
    override val actionId: Int get() = 2131296389

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("contactEntryId", contactEntryId)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. A class implementing neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ContactDTO::class.java)) {
            bundle.putParcelable("contactDTO", contactDTO as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactDTO::class.java)) {
            bundle.putSerializable("contactDTO", contactDTO as Serializable?)
        } else {
            throw UnsupportedOperationException("${ContactDTO::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // vcardDTO is always passed as null
        if (Parcelable::class.java.isAssignableFrom(VcardDTO::class.java)) {
            bundle.putParcelable("vcardDTO", null)
        } else if (Serializable::class.java.isAssignableFrom(VcardDTO::class.java)) {
            bundle.putSerializable("vcardDTO", null)
        } else {
            throw UnsupportedOperationException("${VcardDTO::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Uri implements Parcelable, so the first branch runs, and a null profilePicture is still
        // stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putParcelable("profilePicture", profilePicture)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putSerializable("profilePicture", profilePicture as Serializable?)
        } else {
            throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putString("displayName", displayName)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCallLogToContactDetailsFragmentArgs) return false
        return contactEntryId == other.contactEntryId &&
            contactDTO == other.contactDTO &&
            profilePicture == other.profilePicture &&
            displayName == other.displayName
    }

    /**
     * Folds the fields in order with multiplier 31, and nulls count as 0. For example, with
     * contactEntryId hashing to 1 and the rest null, 31 becomes 29791 and then 923521.
     */
    override fun hashCode(): Int {
        var result = contactEntryId.hashCode() * 31
        // 961 = 31 * 31: the always-null vcardDTO slot contributes 0
        result = (result + (contactDTO?.hashCode() ?: 0)) * 961
        result = (result + (profilePicture?.hashCode() ?: 0)) * 31
        return result + (displayName?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "ActionCallLogToContactDetailsFragment(contactEntryId=$contactEntryId, contactDTO=$contactDTO" +
            ", vcardDTO=null, profilePicture=$profilePicture, displayName=$displayName)"
}
