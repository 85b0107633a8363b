/*
 * Describes one navigation action, from contact details to the future presence screen, as
 * NavDirections: a fixed action id plus an argument Bundle. Each read of arguments builds a new
 * Bundle. The entry id and display name go in as strings, and the four PresenceAccessRight values
 * go in under keys equal to their property names. Each rights value is stored as Parcelable when
 * the declared type implements Parcelable, otherwise as Serializable, and the getter throws when
 * the type is neither.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evrizo.mobile.android.ContactsManager.PresenceAccessRight
import com.evrizo.mobile.android.R
import java.io.Serializable

/**
 * As a data class, two instances are equal when all six constructor values match.
 */
data class ActionContactDetailsToFuturePresence(
    val contactEntryId: String?,
    val futurePresenceRights: PresenceAccessRight,
    val activityRights: PresenceAccessRight,
    val roleRights: PresenceAccessRight,
    val noteRights: PresenceAccessRight,
    val displayName: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_contact_details_to_future_presence

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null contactEntryId is still stored under its key, so the receiver finds the key
            // present with a null value.
            result.putString("contactEntryId", this.contactEntryId)
            result.putString("displayName", this.displayName)
            // The test is on the declared class, not the runtime object, so all four rights values
            // take the same branch; the cast then relies on each value being an instance of that
            // class.
            if (Parcelable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                result.putParcelable(
                    "futurePresenceRights",
                    this.futurePresenceRights as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                    // If the type is neither, UnsupportedOperationException is thrown and no bundle is
                    // returned.
                    throw UnsupportedOperationException(PresenceAccessRight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Enum types pass this check, since java.lang.Enum implements Serializable.
                result.putSerializable("futurePresenceRights", this.futurePresenceRights as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                result.putParcelable("activityRights", this.activityRights as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                    throw UnsupportedOperationException(PresenceAccessRight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("activityRights", this.activityRights as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                result.putParcelable("roleRights", this.roleRights as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                    throw UnsupportedOperationException(PresenceAccessRight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("roleRights", this.roleRights as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                result.putParcelable("noteRights", this.noteRights as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PresenceAccessRight::class.java)) {
                    throw UnsupportedOperationException(PresenceAccessRight::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("noteRights", this.noteRights as Serializable)
            }

            return result
        }
}
