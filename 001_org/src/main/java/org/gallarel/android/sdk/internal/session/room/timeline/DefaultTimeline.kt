/*
 * Keeps a newest-first list of one room's stored timeline events whose display index is at or
 * above oldestShown, and republishes it whenever the session database reports a change. start
 * picks the first lower bound and subscribes. awaitPaginate moves the bound back over older stored
 * rows, first pulling a page from the homeserver with the room's back token when too few are
 * stored. refresh rebuilds the snapshot from the database and posts updates on the main
 * dispatcher. Only backward paging does anything.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import unnamed.Monarchy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A room's timeline over the events the session keeps: it shows a window of them, newest first,
 * grows the window backwards from the database and, past its oldest event, from the homeserver's
 * history; the live end follows the sync.
 */
internal class DefaultTimeline(
        private val roomId: String,
        private val initialEventId: String?,
        private val settings: TimelineSettings,
        private val monarchy: Monarchy,
        private val timelineEventMapper: TimelineEventMapper,
        private val paginationTask: PaginationTask,
        private val syncTokenStore: SyncTokenStore,
        private val databaseChanges: SessionDatabaseChanges,
        private val dispatchers: MatrixCoroutineDispatchers,
        private val eventDecryptor: TimelineEventDecryptor
) : Timeline {

    /**
     * A fresh random id per instance, sent with every decryption request this timeline makes.
     */
    override val timelineID: String = UUID.randomUUID().toString()

    /**
     * A timeline opened without an initial event follows the newest events.
     */
    override val isLive: Boolean get() = initialEventId == null

    /**
     * The copy-on-write list lets listeners be added or removed while a notification loop iterates
     * over it.
     */
    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. All launches, including
     * listener callbacks, run on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    /** The display index of the oldest event shown; the window runs from it to the newest. */
    @Volatile private var oldestShown: Int? = null
    /**
     * Replaced wholesale by refresh and never mutated, so a list from getSnapshot stays stable.
     */
    @Volatile private var snapshot: List<TimelineEvent> = emptyList()
    private var started = false

    /**
     * The same Runnable instance is added in start and removed in dispose, so removal finds it.
     */
    private val onChange = Runnable { refresh() }

    override fun addListener(listener: Timeline.Listener) = listeners.add(listener)

    override fun removeListener(listener: Timeline.Listener) = listeners.remove(listener)

    override fun removeAllListeners() = listeners.clear()

    override fun start() {
        // A second start is ignored. The bound is set and the first snapshot built before
        // subscribing, so change notifications always refresh an already bounded window.
        if (started) return
        started = true
        oldestShown = initialWindowStart()
        refresh()
        databaseChanges.addListener(onChange)
    }

    override fun dispose() {
        started = false
        databaseChanges.removeListener(onChange)
        // Cancelling the scope stops pending paginations and any listener posts still queued.
        scope.cancel()
    }

    override fun hasMoreToLoad(direction: Timeline.Direction): Boolean {
        // Forward paging is never offered. Backwards, stored rows older than the window count
        // first; otherwise the answer rests on whether the back token equals NO_MORE.
        if (direction == Timeline.Direction.FORWARDS) return false
        val oldest = oldestShown
        val oldestStored = storedIndexes().minOrNull()
        if (oldestStored != null && oldest != null && oldestStored < oldest) return true
        return syncTokenStore.getRoomBackToken(roomId) != SyncTokenStore.NO_MORE
    }

    override fun paginate(direction: Timeline.Direction, count: Int) {
        scope.launch {
            try {
                awaitPaginate(direction, count)
            } catch (failure: Throwable) {
                listeners.forEach { it.onTimelineFailure(failure) }
            }
        }
    }

    override suspend fun awaitPaginate(direction: Timeline.Direction, count: Int): List<TimelineEvent> {
        if (direction == Timeline.Direction.FORWARDS) return emptyList()
        // Ids already shown are remembered, so the return value lists only events this call
        // brought into the window.
        val before = snapshot.map { it.eventId }.toSet()
        val stored = withContext(dispatchers.io) { storedIndexes() }
        val olderStored = stored.filter { oldestShown == null || it < oldestShown!! }.sortedDescending()
        // The homeserver is asked only when fewer than count stored rows lie below the window.
        // With bound 50, stored rows 49 and 48, and count 3, one page of up to 3 events is
        // fetched, and its end token replaces the stored one.
        if (olderStored.size < count) {
            val token = syncTokenStore.getRoomBackToken(roomId)
            if (token != SyncTokenStore.NO_MORE) {
                val page = paginationTask.execute(PaginationTask.Params(roomId, token, PaginationDirection.BACKWARDS, count))
                syncTokenStore.saveRoomBackToken(roomId, page.end)
                // Older encrypted events go through the crypto layer as they come into the timeline.
                page.events.orEmpty().filter { it.isEncrypted() }.forEach { event ->
                    val inRoom = if (event.roomId == null) event.copy(roomId = roomId) else event
                    // requestDecryption is awaited here one event at a time, so decrypted rows are
                    // written before the refresh below reads them.
                    eventDecryptor.requestDecryption(TimelineEventDecryptor.DecryptionRequest(inRoom, timelineID))
                }
            }
        }
        // Indexes are read again because the page may have added rows. The bound moves to the
        // count-th older row, or to the oldest if there are fewer: bound 50, older rows 49 to 46
        // and count 3 give 47. With no older rows the bound stays.
        val all = withContext(dispatchers.io) { storedIndexes() }.filter { oldestShown == null || it < oldestShown!! }.sortedDescending()
        all.take(count).lastOrNull()?.let { oldestShown = it }
        refresh()
        return snapshot.filter { it.eventId !in before }
    }

    override fun getSnapshot(): List<TimelineEvent> = snapshot

    /**
     * indexOfFirst gives -1 for an absent id, which becomes null.
     */
    override fun getIndexOfEvent(eventId: String?): Int? = snapshot.indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }

    private fun storedIndexes(): List<Int> {
        var indexes: List<Int> = emptyList()
        // The result goes through a captured var, so this relies on doWithRealm running the block
        // before it returns.
        monarchy.doWithRealm { realm ->
            indexes = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).findAll().map { it.displayIndex }
        }
        return indexes
    }

    private fun initialWindowStart(): Int? {
        var start: Int? = null
        monarchy.doWithRealm { realm ->
            val events = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .sort("displayIndex", Sort.DESCENDING)
                    .findAll()
            // Live, with initialSize 20 and indexes 1 to 100, the newest 20 run from 100 down to
            // 81, so the bound is 81. Around an event, the bound lies initialSize rows older than
            // it, clamped to the oldest row. An event not stored gives null, so refresh shows
            // every row.
            start = if (initialEventId != null) {
                val index = events.indexOfFirst { it.eventId == initialEventId }
                if (index >= 0) events[minOf(index + settings.initialSize, events.size - 1)]?.displayIndex else null
            } else {
                events.take(settings.initialSize).lastOrNull()?.displayIndex
            }
        }
        return start
    }

    private fun refresh() {
        val oldest = oldestShown
        var events: List<TimelineEvent> = emptyList()
        monarchy.doWithRealm { realm ->
            val query = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId)
            if (oldest != null) {
                query.greaterThanOrEqualTo("displayIndex", oldest)
            }
            events = query.sort("displayIndex", Sort.DESCENDING).findAll().map {
                timelineEventMapper.map(realm, it, settings.buildReadReceipts)
            }
        }
        // A null bound means the whole room was loaded, so the oldest loaded index becomes the
        // bound that later pages move from.
        if (oldest == null && events.isNotEmpty()) {
            oldestShown = events.last().displayIndex
        }
        // New ids are those missing from the previous snapshot. The snapshot is swapped before the
        // launch, so getSnapshot is current before listeners hear of it.
        val newIds = events.map { it.eventId }.filter { id -> snapshot.none { it.eventId == id } }
        snapshot = events
        scope.launch {
            // onTimelineUpdated always gets the full list; onNewTimelineEvents fires only when
            // some id is new.
            listeners.forEach { it.onTimelineUpdated(events) }
            if (newIds.isNotEmpty()) listeners.forEach { it.onNewTimelineEvents(newIds) }
        }
    }
}
