package org.gallarel.android.sdk.internal.session.room.summary

import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

class RoomSummaryEventsHelper @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
) {
    /** The event types a room list shows as the room's latest message. */
    fun isPreviewable(type: String?): Boolean {
        return type == EventType.MESSAGE || type == EventType.ENCRYPTED
    }
}
