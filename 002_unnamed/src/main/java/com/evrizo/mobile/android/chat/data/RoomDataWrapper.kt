package com.evrizo.mobile.android.chat.data

import android.net.Uri
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import unnamed.Participant

/** One room of the chat list: the SDK's summary with the contact and members the screens show. */
data class RoomDataWrapper(
    val roomId: String,
    val name: String = "",
    val displayName: String = "",
    val isDirect: Boolean = false,
    val membership: Membership = Membership.NONE,
    val avatarUri: Uri? = null,
    var contactInfo: ContactDTO? = null,
    val participants: List<Participant> = emptyList(),
    val roomSummary: RoomSummary? = null
) {
    val unreadCount: Int get() = roomSummary?.notificationCount ?: 0
}
