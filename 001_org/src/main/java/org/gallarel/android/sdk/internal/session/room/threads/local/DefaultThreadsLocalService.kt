/*
 * Keeps, for one room id passed to Factory.create, the session's user id, the Monarchy handle and
 * the timeline event mapper as private fields.
 */
package org.gallarel.android.sdk.internal.session.room.threads.local

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import unnamed.Monarchy

class DefaultThreadsLocalService @Inject constructor(
        private val roomId: String,
        private val userId: String,
        private val monarchy: Monarchy,
        private val timelineEventMapper: TimelineEventMapper,
) {
    interface Factory {
        fun create(roomId: String): DefaultThreadsLocalService
    }
}
