/*
 * Turns a stored room summary row into the API RoomSummary. The latest previewable event is handed
 * to TimelineEventMapper, and typing users are read from the tracker at call time.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import javax.inject.Inject

class RoomSummaryMapper @Inject constructor(
        private val timelineEventMapper: TimelineEventMapper,
        private val typingUsersTracker: TypingUsersTracker,
) {

    /**
     * Needs the Realm that the entity belongs to, because the nested timeline mapping queries it
     * for member details.
     */
    fun map(realm: Realm, roomSummaryEntity: RoomSummaryEntity): RoomSummary {
        // Null text columns become empty strings, and a missing or unknown membership name becomes
        // Membership.NONE. The latest event is mapped without read receipts, which skips that
        // query and leaves its list empty. Typing users come from the tracker, not the row, so
        // they reflect the moment of the call.
        return RoomSummary(
                roomId = roomSummaryEntity.roomId,
                displayName = roomSummaryEntity.displayName ?: "",
                name = roomSummaryEntity.name ?: "",
                topic = roomSummaryEntity.topic ?: "",
                avatarUrl = roomSummaryEntity.avatarUrl ?: "",
                membership = roomSummaryEntity.membershipStr?.let { runCatching { Membership.valueOf(it) }.getOrNull() } ?: Membership.NONE,
                isDirect = roomSummaryEntity.isDirect,
                directUserId = roomSummaryEntity.directUserId,
                joinedMembersCount = roomSummaryEntity.joinedMembersCount,
                invitedMembersCount = roomSummaryEntity.invitedMembersCount,
                latestPreviewableEvent = roomSummaryEntity.latestPreviewableEvent?.let { timelineEventMapper.map(realm, it, buildReadReceipts = false) },
                notificationCount = roomSummaryEntity.notificationCount,
                highlightCount = roomSummaryEntity.highlightCount,
                hasUnreadMessages = roomSummaryEntity.hasUnreadMessages,
                readMarkerId = roomSummaryEntity.readMarkerId,
                inviterId = roomSummaryEntity.inviterId,
                isEncrypted = roomSummaryEntity.isEncrypted,
                lastActivityTime = roomSummaryEntity.lastActivityTime,
                typingUsers = typingUsersTracker.getTypingUsers(roomSummaryEntity.roomId)
        )
    }
}
