/*
 * Keeps the Realm session provider, the timeline event mapper, the task executor and the Monarchy
 * handle as private fields of an injectable class without other members.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper
import org.gallarel.android.sdk.internal.task.TaskExecutor
import unnamed.Monarchy

class TimelineEventDataSource @Inject constructor(
        private val realmSessionProvider: RealmSessionProvider,
        private val timelineEventMapper: TimelineEventMapper,
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy,
) {
}
