package unnamed

import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTOWithActivityDTOFields

/** A contact of the core contact store, as one row with its presence flattened. */
data class CoreContactEntity(
    val id: Long = 0,
    val contactKey: String? = null,
    val contactId: String?,
    val collaboration: Boolean?,
    val company: String?,
    val contactStatus: String?,
    val department: String?,
    val firstname: String?,
    val lastName: String?,
    val image: Int,
    val incall: Boolean,
    val inlist: Boolean,
    val preferredNumber: String?,
    val type: String?,
    val vcard: Int,
    val matrixId: String?,
    val modifiedAt: Long?,
    val presence: PresenceDTOWithActivityDTOFields?,
    val contactEntryId: String?,
    val header: String? = null,
    val email: String?,
    val phonenumbers: String?,
    val favorite: Boolean,
    val vip: Boolean,
    val blocked: Boolean,
    val chat: Boolean = false,
    val imageUrl: String? = null,
    val syncedAt: Long = 0,
    val diversionAccess: String?,
    val faxNumber: String?,
    val fields: String?,
    val contactType: String?,
    val showInDefaultContactList: Boolean,
    val address: String?
)
