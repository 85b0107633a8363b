/*
 * Gathers the collaborators for one room id given to Factory.create. These are the Monarchy handle
 * and TimelineInput; the context-of-event, pagination, fetch-token-and-paginate and thread
 * timeline tasks; and the event decryptor and mapper. They also include the member loading task,
 * the thread awareness and read receipt handlers, lightweight settings storage, coroutine
 * dispatchers, the timeline event and state event data sources, the clock and the local echo
 * factory. All are kept as private constructor fields, and the class declares nothing else besides
 * the nested Factory.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadTimelineTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy

class DefaultTimelineService @Inject constructor(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val timelineInput: TimelineInput,
        private val contextOfEventTask: GetContextOfEventTask,
        private val eventDecryptor: TimelineEventDecryptor,
        private val paginationTask: PaginationTask,
        private val fetchTokenAndPaginateTask: FetchTokenAndPaginateTask,
        private val fetchThreadTimelineTask: FetchThreadTimelineTask,
        private val timelineEventMapper: TimelineEventMapper,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val threadsAwarenessHandler: ThreadsAwarenessHandler,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val readReceiptHandler: ReadReceiptHandler,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val timelineEventDataSource: TimelineEventDataSource,
        private val clock: Clock,
        private val stateEventDataSource: StateEventDataSource,
        private val localEchoEventFactory: LocalEchoEventFactory,
) {
    /**
     * create takes only the room id, so each service instance is bound to one room.
     */
    interface Factory {
        fun create(roomId: String): DefaultTimelineService
    }
}
