package org.gallarel.android.sdk.api.session.typing

import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo

interface TypingUsersTracker {
    /** The members typing in the room, as the latest sync said (the user themselves left out). */
    fun getTypingUsers(roomId: String): List<SenderInfo>
}
