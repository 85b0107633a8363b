/*
 * Gives one room, identified by roomId, its summary and four services, all drawn from
 * SessionComponent c and its bindings b. The summary is fetched again on each call, and the live
 * variant re-reads it inside c.databaseChanges.liveQuery. The timeline service exists from
 * construction and builds its objects per call. The send, read and membership services are created
 * lazily on first request and reused after that.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.session.room.membership.RoomMembers
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity

/**
 * One room of the session: its summary and its services, built from the session's graph.
 */
internal class DefaultRoom(
        override val roomId: String,
        private val c: SessionComponent
) : Room {

    /**
     * Taken once from c.bindings when the room is built; its providers are still asked with get()
     * at each use.
     */
    private val b = c.bindings

    /**
     * Nothing is cached here: each call queries the data source for roomId and may yield null.
     */
    override fun roomSummary(): RoomSummary? = b.roomSummaryDataSourceProvider.get().getRoomSummary(roomId)

    override fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>> {
        // Optional.from wraps the nullable summary so that it fits
        // LiveData<Optional<RoomSummary>>.
        return c.databaseChanges.liveQuery { Optional.from(roomSummary()) }
    }

    private val timelineService = object : TimelineService {
        // Builds a new DefaultTimeline on each call, with providers resolved at that moment.
        // eventId may be null, and two calls give two separate timelines.
        override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline {
            return DefaultTimeline(
                    roomId,
                    eventId,
                    settings,
                    c.monarchyProvider.get(),
                    b.timelineEventMapperProvider.get(),
                    b.defaultPaginationTaskProvider.get(),
                    c.syncTokenStoreProvider.get(),
                    c.databaseChanges,
                    c.matrixComponent.matrixCoroutineDispatchers,
                    b.timelineEventDecryptorProvider.get()
            )
        }

        // Matches on roomId as well as eventId, so an event from another room gives null. No match
        // also gives null, because ?.let then skips the mapper.
        override fun getTimelineEvent(eventId: String): TimelineEvent? {
            var event: TimelineEvent? = null
            // event is set inside the block and returned after doWithRealm, so this relies on the
            // block having run by then. The mapping happens inside the block, while realm is
            // usable.
            c.monarchyProvider.get().doWithRealm { realm ->
                event = realm.where(TimelineEventEntity::class.java)
                        .equalTo("roomId", roomId)
                        .equalTo("eventId", eventId)
                        .findFirst()
                        ?.let { b.timelineEventMapperProvider.get().map(realm, it) }
            }
            return event
        }
    }

    /**
     * Built on the first sendService() call and returned as the same instance every time after.
     * Kotlin's default lazy is synchronized, so first calls that race still build it only once;
     * readService and membershipService follow the same pattern.
     */
    private val sendService by lazy {
        DefaultSendService(
                roomId,
                c.userIdProvider.get(),
                c.roomAPIProvider.get(),
                c.monarchyProvider.get(),
                c.localEchoEventFactoryProvider.get(),
                c.localEchoRepositoryProvider.get(),
                b.fileUploaderProvider.get(),
                c.globalErrorHandlerProvider.get(),
                c.crypto.encryptEventTaskProvider.get()
        )
    }

    private val readService by lazy {
        DefaultReadService(
                roomId,
                c.monarchyProvider.get(),
                b.defaultSetReadMarkersTaskProvider.get(),
                b.readReceiptsSummaryMapperProvider.get(),
                c.userIdProvider.get(),
                c.homeServerCapabilitiesDataSourceProvider.get(),
                c.matrixComponent.matrixCoroutineDispatchers
        )
    }

    private val membershipService by lazy {
        RoomMembers(roomId, c.monarchyProvider.get(), b.defaultLoadRoomMembersTaskProvider.get(), b.defaultInviteTaskProvider.get(), c.databaseChanges)
    }

    override fun timelineService(): TimelineService = timelineService

    override fun sendService(): SendService = sendService

    override fun readService(): ReadService = readService

    override fun membershipService(): MembershipService = membershipService
}
