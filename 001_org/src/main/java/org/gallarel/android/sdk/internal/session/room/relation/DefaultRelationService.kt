/*
 * Per-room relation service wired with the event editor, the send queue processor, the local echo
 * factory, two relation tasks, the timeline source and Monarchy.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource
import unnamed.Monarchy

class DefaultRelationService @Inject constructor(
        private val roomId: String,
        private val eventEditor: EventEditor,
        private val eventSenderProcessor: EventSenderProcessor,
        private val eventFactory: LocalEchoEventFactory,
        private val findReactionEventForUndoTask: FindReactionEventForUndoTask,
        private val fetchEditHistoryTask: FetchEditHistoryTask,
        private val timelineEventDataSource: TimelineEventDataSource,
        private val monarchy: Monarchy,
) {
    /**
     * Builds one service per room id; the id given here becomes the service's fixed roomId.
     */
    interface Factory {
        fun create(roomId: String): DefaultRelationService
    }
}
