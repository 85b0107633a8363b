/*
 * Builds a PeekResult from the room's full list of state events, fetched through
 * ResolveRoomStateTask, without reading or writing local storage.
 */
package org.gallarel.android.sdk.internal.session.room.peeking

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.task.Task

/** What a room shows of itself to a user who may not be in it: its name, topic and members. */
interface PeekRoomTask : Task<PeekRoomTask.Params, PeekResult> {
    data class Params(
            val roomId: String
    )
}

data class PeekResult(
        val roomId: String,
        val name: String?,
        val topic: String?,
        val numJoinedMembers: Int
)

internal class DefaultPeekRoomTask(
        private val resolveRoomStateTask: ResolveRoomStateTask
) : PeekRoomTask {

    override suspend fun execute(params: PeekRoomTask.Params): PeekResult {
        val state = resolveRoomStateTask.execute(ResolveRoomStateTask.Params(params.roomId))
        // Only events with an empty state key count, and the last match in the list wins. A
        // missing event, a missing key or a non-string value gives null.
        fun stateString(type: String, key: String) = state.lastOrNull { it.type == type && it.stateKey == "" }?.content?.get(key) as? String
        return PeekResult(
                roomId = params.roomId,
                name = stateString(EventType.STATE_ROOM_NAME, "name"),
                topic = stateString(EventType.STATE_ROOM_TOPIC, "topic"),
                numJoinedMembers = state.count { it.type == EventType.STATE_ROOM_MEMBER && it.content?.get("membership") == "join" }
        )
    }
}
