package unnamed

import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * A member of a chat room as the room's name is built from it: the homeserver's display name, the
 * name the address book gives the member (preferred) and the user id's local part (fallback).
 */
data class RoomMember(
    val userId: String,
    val displayName: String?,
    val membership: Membership,
    val preferredName: String? = null,
    val fallbackName: String? = userId.removePrefix("@").substringBefore(':')
)
