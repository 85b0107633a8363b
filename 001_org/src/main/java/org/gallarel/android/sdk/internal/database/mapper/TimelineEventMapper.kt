/*
 * Builds the API TimelineEvent for a timeline row from the given Realm: its root event, the
 * sender's name and avatar, and, optionally, the read receipts at that event.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import javax.inject.Inject

/**
 * A timeline row as the app sees it: the event, its sender as the room knows them, and the read
 * receipts at it.
 */
class TimelineEventMapper @Inject constructor(
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
) {

    fun map(realm: Realm, entity: TimelineEventEntity, buildReadReceipts: Boolean = true): TimelineEvent {
        // A row with no linked event still yields an Event that carries just its id and room.
        val root: Event = entity.root?.asDomain() ?: Event(eventId = entity.eventId, roomId = entity.roomId)
        val senderId = root.senderId ?: ""
        // Member rows are keyed as roomId_senderId; for example, room r1 and sender u1 give r1_u1.
        // An empty sender finds nothing unless such a key exists.
        val member = realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("primaryKey", "${entity.roomId}_$senderId")
                .findFirst()
        // A name and avatar stored on the row win over those in the member summary.
        return TimelineEvent(
                root = root,
                localId = entity.localId,
                eventId = entity.eventId,
                displayIndex = entity.displayIndex,
                senderInfo = SenderInfo(
                        userId = senderId,
                        displayName = entity.senderName ?: member?.displayName,
                        avatarUrl = entity.senderAvatar ?: member?.avatarUrl
                ),
                readReceipts = if (buildReadReceipts) readReceiptsSummaryMapper.map(realm, entity.roomId, entity.eventId) else emptyList()
        )
    }
}
