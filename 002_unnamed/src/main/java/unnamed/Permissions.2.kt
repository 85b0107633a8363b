package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to an object with all-null fields, not to null; JsonName sets each field's
 * JSON key.
 */
@Parcelize
data class Permissions(
    @field:JsonName("contacts")
    var contacts: ContactsAccess? = ContactsAccess(null, null, null),
    @field:JsonName("groups")
    var groups: Groups? = Groups(null, null, null),
) : Parcelable
