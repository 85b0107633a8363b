/*
 * Deletes the backed-up key of one session in one room: DefaultDeleteRoomSessionDataTask forwards
 * the three ids to RoomKeysApi.deleteRoomSessionData inside executeRequest with
 * globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Deletes the backed-up key of one session of a room.
 */
interface DeleteRoomSessionDataTask : Task<DeleteRoomSessionDataTask.Params, Unit> {
    /**
     * The ids are forwarded in the order roomId, sessionId, version; all three are Strings, so
     * swapping two of them still compiles and just sends the wrong ids.
     */
    data class Params(val roomId: String, val sessionId: String, val version: String)
}

class DefaultDeleteRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteRoomSessionDataTask {

    override suspend fun execute(params: DeleteRoomSessionDataTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.deleteRoomSessionData(params.roomId, params.sessionId, params.version)
        }
    }
}
