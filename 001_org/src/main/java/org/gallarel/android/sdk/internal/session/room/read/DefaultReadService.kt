/*
 * Implements ReadService for one room by combining Realm lookups with the read markers task.
 * setReadMarker sends both the fully-read marker and the read receipt for one event, by default
 * the newest stored timeline event. isEventRead compares display indexes: the current user's
 * receipt event against the queried event. Both read paths copy plain values out of doWithRealm.
 */
package org.gallarel.android.sdk.internal.session.room.read

import io.realm.Sort
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource
import unnamed.Monarchy
import javax.inject.Inject

class DefaultReadService @Inject constructor(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val setReadMarkersTask: SetReadMarkersTask,
        private val readReceiptsSummaryMapper: ReadReceiptsSummaryMapper,
        private val userIdProvider: String,
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
        private val matrixCoroutineDispatchers: MatrixCoroutineDispatchers,
) : ReadService {

    interface Factory {
        fun create(roomId: String): DefaultReadService
    }

    override suspend fun setReadMarker(fullyReadEventId: String?) {
        // With no id given, falls back to the newest event that is not a local echo; if the room
        // has none, the method returns without calling the task.
        val eventId = fullyReadEventId ?: latestEventId() ?: return
        // The same id fills both fields; for example, setReadMarker(null) with newest event $e
        // sends fullyRead=$e and readReceipt=$e.
        setReadMarkersTask.execute(SetReadMarkersTask.Params(roomId, fullyReadEventId = eventId, readReceiptEventId = eventId))
    }

    override fun isEventRead(eventId: String?): Boolean {
        // Returns false, never throws, when the id is null, when the user has no receipt row, or
        // when either event is missing from the timeline.
        if (eventId == null) return false
        var isRead = false
        monarchy.doWithRealm { realm ->
            val readEventId = realm.where(ReadReceiptEntity::class.java)
                    .equalTo("primaryKey", "${roomId}_$userIdProvider")
                    .findFirst()?.eventId ?: return@doWithRealm
            val readIndex = indexOf(realm, readEventId) ?: return@doWithRealm
            val eventIndex = indexOf(realm, eventId) ?: return@doWithRealm
            // A higher displayIndex is newer, as latestEventId relies on. A receipt at index 10
            // and an event at 7 gives true; an event at 12 gives false.
            isRead = readIndex >= eventIndex
        }
        return isRead
    }

    /**
     * Matches on both room and event id, so an event found only in another room counts as missing.
     */
    private fun indexOf(realm: io.realm.Realm, eventId: String): Int? {
        return realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("eventId", eventId)
                .findFirst()?.displayIndex
    }

    /**
     * Sorts newest first by displayIndex and passes over ids beginning with "$local.". Returns the
     * first other id, or null when the room has no events or every id has that prefix.
     */
    private fun latestEventId(): String? {
        var eventId: String? = null
        monarchy.doWithRealm { realm ->
            eventId = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findAll()
                    .firstOrNull { !it.eventId.startsWith("\$local.") }?.eventId
        }
        return eventId
    }
}
