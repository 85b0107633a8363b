package org.gallarel.android.sdk.api.session.room.timeline

interface TimelineService {

    /** A timeline around the event, or the live one when there is no event id. */
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline

    fun getTimelineEvent(eventId: String): TimelineEvent?
}
