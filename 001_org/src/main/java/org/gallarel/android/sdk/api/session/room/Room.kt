/*
 * Defines one room of a session: its id, its summary now and as LiveData wrapped in Optional, and
 * its timeline, send, read and membership services. A top-level extension looks up one timeline
 * event by id through the room's timeline service.
 */
package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.util.Optional

/**
 * One room of the session and its services.
 */
interface Room {

    val roomId: String

    fun roomSummary(): RoomSummary?

    fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>>

    fun timelineService(): TimelineService

    fun sendService(): SendService

    fun readService(): ReadService

    fun membershipService(): MembershipService
}

/**
 * Returns whatever the timeline service returns for this id, including null.
 */
fun Room.getTimelineEvent(eventId: String): TimelineEvent? = timelineService().getTimelineEvent(eventId)
