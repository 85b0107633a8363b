package org.gallarel.android.sdk.api.session.room.model

import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the room list shows of a room.
 */
data class RoomSummary(
        val roomId: String,
        val displayName: String = "",
        val name: String = "",
        val topic: String = "",
        val avatarUrl: String = "",
        val membership: Membership = Membership.NONE,
        val isDirect: Boolean = false,
        val directUserId: String? = null,
        val joinedMembersCount: Int? = 0,
        val invitedMembersCount: Int? = 0,
        val latestPreviewableEvent: TimelineEvent? = null,
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val hasUnreadMessages: Boolean = false,
        val readMarkerId: String? = null,
        val inviterId: String? = null,
        val isEncrypted: Boolean = false,
        val lastActivityTime: Long? = null,
        /** The members typing now (the chat view's subtitle), from the sync's `m.typing`. */
        val typingUsers: List<SenderInfo> = emptyList()
) {
    /** New messages: unread ones, or a latest message after the read marker. */
    val hasNewMessages: Boolean
        get() = hasUnreadMessages || notificationCount > 0
}
