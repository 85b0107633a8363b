/*
 * Rebuilds a details screen's arguments from an Android Bundle. The static fromBundle reads each
 * key in declaration order and stops at the first problem: a missing required key throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Only displayName may be omitted; the four other keys must be
 * present even where their values are nullable.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO
import java.io.Serializable

data class DetailsFragmentRxArgs(
  val contactEntryId: String,
  val contactDTO: ContactDTO?,
  val vcardDTO: VcardDTO?,
  val profilePicture: Uri?,
  val displayName: String? = " "
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailsFragmentRxArgs {
      // Set before any read so that Parcelable or Serializable values of app classes are
      // unmarshalled with this class's loader rather than the framework's.
      bundle.classLoader = DetailsFragmentRxArgs::class.java.classLoader
      val __this__contactEntryId : String?
      if (bundle.containsKey("contactEntryId")) {
        __this__contactEntryId = bundle.getString("contactEntryId")
        // A present key mapped to null is still rejected, because contactEntryId is the only
        // non-null property.
        if (__this__contactEntryId == null) {
          throw IllegalArgumentException("Argument \"contactEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactEntryId\" is missing and does not have an android:defaultValue")
      }
      val __this__contactDTO : ContactDTO?
      if (bundle.containsKey("contactDTO")) {
        if (Parcelable::class.java.isAssignableFrom(ContactDTO::class.java) || Serializable::class.java.isAssignableFrom(ContactDTO::class.java)) {
          // The key must exist but its value may be null; the nullable cast passes null through,
          // while a value of another type throws ClassCastException.
          __this__contactDTO = bundle.get("contactDTO") as ContactDTO?
        } else {
          throw UnsupportedOperationException("${ContactDTO::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactDTO\" is missing and does not have an android:defaultValue")
      }
      val __this__vcardDTO : VcardDTO?
      if (bundle.containsKey("vcardDTO")) {
        if (Parcelable::class.java.isAssignableFrom(VcardDTO::class.java) || Serializable::class.java.isAssignableFrom(VcardDTO::class.java)) {
          __this__vcardDTO = bundle.get("vcardDTO") as VcardDTO?
        } else {
          throw UnsupportedOperationException("${VcardDTO::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vcardDTO\" is missing and does not have an android:defaultValue")
      }
      val __this__profilePicture : Uri?
      if (bundle.containsKey("profilePicture")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __this__profilePicture = bundle.get("profilePicture") as Uri?
        } else {
          throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profilePicture\" is missing and does not have an android:defaultValue")
      }
      // Optional key: when absent the default is a single space, but a key present with a null
      // value gives null, not the default.
      val __this__displayName : String? = if (bundle.containsKey("displayName")) {
        bundle.getString("displayName")
      } else {
        " "
      }
      return DetailsFragmentRxArgs(__this__contactEntryId, __this__contactDTO, __this__vcardDTO, __this__profilePicture, __this__displayName)
    }
  }
}
