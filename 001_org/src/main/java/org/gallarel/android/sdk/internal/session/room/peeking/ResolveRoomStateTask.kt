/*
 * Asks the homeserver for a room's current state and returns the events as received, with no
 * filtering or storage; DefaultPeekRoomTask consumes the result.
 */
package org.gallarel.android.sdk.internal.session.room.peeking

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.task.Task

/** The current state events of a room, from the homeserver. */
interface ResolveRoomStateTask : Task<ResolveRoomStateTask.Params, List<Event>> {
    data class Params(
            val roomId: String
    )
}

internal class DefaultResolveRoomStateTask(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : ResolveRoomStateTask {

    override suspend fun execute(params: ResolveRoomStateTask.Params): List<Event> {
        // Whatever executeRequest throws reaches the caller of execute.
        return executeRequest(globalErrorReceiver) {
            roomAPI.getRoomState(params.roomId)
        }
    }
}
