package org.gallarel.android.sdk.internal.database.mapper

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker

class RoomSummaryMapper @Inject constructor(
        private val timelineEventMapper: TimelineEventMapper,
        private val typingUsersTracker: TypingUsersTracker,
) {
}
