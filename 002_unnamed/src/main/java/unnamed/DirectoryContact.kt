package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A contact of a directory source as the back end sends it (DirectoryContactsManager), with the
 * fields that directory_contacts stores; a page of a source is one such entry whose contacts are
 * the page's contacts. Every field has a default, so Gson builds it through the no-argument
 * constructor and a field the answer leaves out keeps its default.
 */
data class DirectoryContact(
    @SerializedName("contactId")
    var contactId: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("mood")
    var mood: String? = null,
    @SerializedName("permissions")
    var permissions: Permissions? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("sourceId")
    var sourceId: String? = null,
    /** The contact's user name on the chat server: its chat id is "@uepId:" + the chat server's name. */
    @SerializedName("uepId")
    var uepId: String? = null,
    @SerializedName("contacts")
    var contacts: List<DirectoryContact> = emptyList()
) {
    /** The row of directory_contacts, from the page's source when the contact names none; null without a contact id. */
    fun toEntity(source: String): DirectoryContactEntity? {
        val id = contactId?.takeIf { it.isNotEmpty() } ?: return null
        return DirectoryContactEntity(id, uepId, firstName, lastName, company, displayName, role, mood,
            sourceId ?: source, uid, permissions?.chat?.let { Permissions(it) }, null)
    }
}
