/*
 * Declares a per-room location sharing service whose constructor collects the room id, a Monarchy
 * instance, the static and live location send tasks, the start, stop, check and redact live share
 * tasks, and a summary mapper; the class defines no methods.
 */
package org.gallarel.android.sdk.internal.session.room.location

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.database.mapper.LiveLocationShareAggregatedSummaryMapper
import unnamed.Monarchy

class DefaultLocationSharingService @Inject constructor(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val sendStaticLocationTask: SendStaticLocationTask,
        private val sendLiveLocationTask: SendLiveLocationTask,
        private val startLiveLocationShareTask: StartLiveLocationShareTask,
        private val stopLiveLocationShareTask: StopLiveLocationShareTask,
        private val checkIfExistingActiveLiveTask: CheckIfExistingActiveLiveTask,
        private val redactLiveLocationShareTask: RedactLiveLocationShareTask,
        private val liveLocationShareAggregatedSummaryMapper: LiveLocationShareAggregatedSummaryMapper,
) {
    /**
     * The factory takes only a room id, so every other constructor argument has to come from
     * injection.
     */
    interface Factory {
        fun create(roomId: String): DefaultLocationSharingService
    }
}
