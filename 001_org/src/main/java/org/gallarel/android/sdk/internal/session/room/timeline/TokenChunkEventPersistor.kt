/*
 * Works in a single Monarchy transaction. It reads the room's lowest or highest display index,
 * then, for each new event, copies it into Realm as synced and links it to a fresh
 * TimelineEventEntity one step further out. The returned count says how many rows the page added.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import dagger.Lazy
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.StreamEventsManager
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Stores a page of `/messages` in the room's timeline: a backward page before its oldest event,
 * a forward page after its newest; events already there are skipped.
 */
class TokenChunkEventPersistor @Inject constructor(
        private val monarchy: Monarchy,
        private val userId: String,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val liveEventManager: Lazy<StreamEventsManager>,
        private val clock: Clock,
) {

    suspend fun insertInDb(receivedChunk: PaginationResponse, roomId: String, direction: PaginationDirection): Int {
        return monarchy.awaitTransaction { realm ->
            var inserted = 0
            val query = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
            // A room with no timeline rows starts from 0, so a backward page gets -1, -2 and so
            // on, and a forward page gets 1, 2 and so on. With a stored minimum of 10, three
            // backward events get 9, 8 and 7 in page order.
            var displayIndex = if (direction == PaginationDirection.BACKWARDS) {
                query.min("displayIndex")?.toInt() ?: 0
            } else {
                query.max("displayIndex")?.toInt() ?: 0
            }
            receivedChunk.events.orEmpty().forEach { event ->
                val eventId = event.eventId ?: return@forEach
                val exists = realm.where(TimelineEventEntity::class.java)
                        .equalTo("roomId", roomId)
                        .equalTo("eventId", eventId)
                        .findFirst() != null
                // Duplicates are skipped before the index moves, so the inserted rows get
                // consecutive indexes with no gaps.
                if (exists) return@forEach
                displayIndex += if (direction == PaginationDirection.BACKWARDS) -1 else 1
                // The caller's Event object is changed in place, with its send state set to SYNCED
                // before mapping.
                event.sendState = SendState.SYNCED
                val eventEntity = realm.copyToRealm(EventMapper.map(event, roomId))
                val entity = realm.createObject(TimelineEventEntity::class.java)
                entity.eventId = eventId
                entity.roomId = roomId
                entity.root = eventEntity
                entity.displayIndex = displayIndex
                // Time in milliseconds times 1000, plus the rows inserted so far, keeps rows of
                // one page distinct within the same millisecond. At 1,700 ms the first three get
                // 1,700,000, 1,700,001 and 1,700,002.
                entity.localId = clock.epochMillis() * 1000 + inserted
                inserted++
            }
            inserted
        }
    }
}
