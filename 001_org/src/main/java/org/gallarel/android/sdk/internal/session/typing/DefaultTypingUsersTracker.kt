/*
 * Keeps the users currently typing in each room in a concurrent map. Each update replaces a room's
 * whole list, and reading an unknown room returns an empty list rather than null.
 */
package org.gallarel.android.sdk.internal.session.typing

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker

class DefaultTypingUsersTracker @Inject constructor() : TypingUsersTracker {

    /**
     * ConcurrentHashMap lets the map be written and read from different threads without external
     * locking.
     */
    private val typingUsers = ConcurrentHashMap<String, List<SenderInfo>>()

    override fun getTypingUsers(roomId: String): List<SenderInfo> = typingUsers[roomId].orEmpty()

    /** A room's `m.typing` of a sync: who types there now. */
    fun setTypingUsersFromRoom(roomId: String, senderInfoList: List<SenderInfo>) {
        // Passing an empty list clears the room's typers.
        typingUsers[roomId] = senderInfoList
    }
}
