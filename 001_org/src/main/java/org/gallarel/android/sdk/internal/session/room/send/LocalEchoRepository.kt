/*
 * Writes local echoes into a room's timeline table and later updates or rewrites them, always
 * inside Monarchy transactions. Creating or redacting also refreshes the room summary in the same
 * transaction. Each public method calls notifyChanged after its transaction finishes, even when it
 * found nothing to change.
 */
package org.gallarel.android.sdk.internal.session.room.send

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import unnamed.Monarchy

/**
 * Keeps the local echoes in the room's timeline and follows their sending.
 */
class LocalEchoRepository(
        private val monarchy: Monarchy,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val databaseChanges: SessionDatabaseChanges
) {

    suspend fun createLocalEcho(event: Event) {
        // An event without a room id is ignored and nothing is notified.
        val roomId = event.roomId ?: return
        monarchy.awaitTransaction { realm ->
            val lastIndex = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).max("displayIndex")?.toInt() ?: 0
            val entity = realm.createObject(TimelineEventEntity::class.java)
            entity.eventId = event.eventId ?: ""
            entity.roomId = roomId
            entity.root = realm.copyToRealm(EventMapper.map(event, roomId))
            // The new echo goes after the room's highest displayIndex: a max of 41 gives 42, and
            // an empty room gives 1.
            entity.displayIndex = lastIndex + 1
            entity.localId = System.nanoTime()
            // Refreshed in the same transaction so the summary sees the new echo.
            roomSummaryUpdater.update(realm, roomId)
        }
        databaseChanges.notifyChanged()
    }

    /** The echo's new state; once sent, it takes the homeserver's event id. */
    suspend fun updateSendState(roomId: String, localEchoId: String, sendState: SendState, eventId: String? = null) {
        // The echo is looked up by its current id; once it has been given the server id, the old
        // local id finds nothing.
        monarchy.awaitTransaction { realm ->
            val entity = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("eventId", localEchoId)
                    .findFirst() ?: return@awaitTransaction
            // True only when a server id is given and the room already has an entity under it.
            val alreadySynced = eventId != null && realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("eventId", eventId)
                    .findFirst() != null
            if (alreadySynced) {
                // The sync brought the event first: the echo is no longer needed.
                entity.root?.deleteFromRealm()
                entity.deleteFromRealm()
                return@awaitTransaction
            }
            entity.root?.sendStateStr = sendState.name
            // Entity and root both take the server id so later lookups agree.
            if (eventId != null) {
                entity.eventId = eventId
                entity.root?.eventId = eventId
            }
        }
        databaseChanges.notifyChanged()
    }

    /** A redacted event keeps its place, without its content. */
    suspend fun markRedacted(roomId: String, eventId: String, redactionEvent: Event) {
        monarchy.awaitTransaction { realm ->
            val entity = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("eventId", eventId)
                    .findFirst() ?: return@awaitTransaction
            // With no entity or no root, nothing is changed.
            val root = entity.root ?: return@awaitTransaction
            val event = EventMapper.map(root)
            // Content is emptied and the redaction event is stored in unsignedData, which is
            // created empty when missing.
            val redacted = event.copy(
                    content = emptyMap(),
                    unsignedData = (event.unsignedData ?: org.gallarel.android.sdk.api.session.events.model.UnsignedData()).copy(redactedEvent = redactionEvent)
            )
            // Copied across so the rewrite keeps the original's send state.
            redacted.sendState = event.sendState
            // Written into the existing root, so the entity keeps its id and displayIndex.
            EventMapper.fill(root, redacted, roomId)
            roomSummaryUpdater.update(realm, roomId)
        }
        databaseChanges.notifyChanged()
    }
}
