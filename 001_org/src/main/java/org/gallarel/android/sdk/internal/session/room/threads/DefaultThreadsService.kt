/*
 * Holds what a room's thread features draw on: the thread timeline and thread summaries fetch
 * tasks, the Monarchy handle and the thread summary mapper. The nested Factory declares
 * create(roomId), so each instance is bound to one room. It declares no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.room.threads

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.mapper.ThreadSummaryMapper
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadSummariesTask
import org.gallarel.android.sdk.internal.session.room.relation.threads.FetchThreadTimelineTask
import unnamed.Monarchy

class DefaultThreadsService @Inject constructor(
        private val roomId: String,
        private val fetchThreadTimelineTask: FetchThreadTimelineTask,
        private val monarchy: Monarchy,
        private val threadSummaryMapper: ThreadSummaryMapper,
        private val fetchThreadSummariesTask: FetchThreadSummariesTask,
) {
    interface Factory {
        fun create(roomId: String): DefaultThreadsService
    }
}
