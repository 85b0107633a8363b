/*
 * Reads the backed-up key of one session in one room: DefaultGetRoomSessionDataTask forwards
 * roomId, sessionId and version to RoomKeysApi.getRoomSessionData inside executeRequest with
 * globalErrorReceiver and returns Content.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads the backed-up key of one session of a room.
 */
interface GetRoomSessionDataTask : Task<GetRoomSessionDataTask.Params, Content> {
    /**
     * The ids reach the API in the order roomId, sessionId, version; since all three are Strings,
     * the compiler will not catch two of them swapped.
     */
    data class Params(val roomId: String, val sessionId: String, val version: String)
}

class DefaultGetRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSessionDataTask {

    override suspend fun execute(params: GetRoomSessionDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.getRoomSessionData(params.roomId, params.sessionId, params.version)
        }
    }
}
