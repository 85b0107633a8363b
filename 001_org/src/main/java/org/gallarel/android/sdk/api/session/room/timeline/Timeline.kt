package org.gallarel.android.sdk.api.session.room.timeline

/**
 * A window on a room's events that grows by pages in either direction and tells its listeners
 * each time it changes.
 */
interface Timeline {

    val timelineID: String

    val isLive: Boolean

    fun addListener(listener: Listener): Boolean

    fun removeListener(listener: Listener): Boolean

    fun removeAllListeners()

    fun start()

    fun dispose()

    fun hasMoreToLoad(direction: Direction): Boolean

    fun paginate(direction: Direction, count: Int)

    /** Loads one page and returns its events, oldest last when going backwards. */
    suspend fun awaitPaginate(direction: Direction, count: Int): List<TimelineEvent>

    /** The events the timeline holds, newest first. */
    fun getSnapshot(): List<TimelineEvent>

    fun getIndexOfEvent(eventId: String?): Int?

    enum class Direction {
        FORWARDS,
        BACKWARDS
    }

    interface Listener {
        fun onTimelineUpdated(snapshot: List<TimelineEvent>) = Unit
        fun onTimelineFailure(throwable: Throwable) = Unit
        fun onNewTimelineEvents(eventIds: List<String>) = Unit
    }
}
