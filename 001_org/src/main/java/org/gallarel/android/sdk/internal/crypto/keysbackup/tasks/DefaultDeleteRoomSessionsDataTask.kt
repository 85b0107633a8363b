/*
 * Deletes the backed-up keys of one room in one backup version: DefaultDeleteRoomSessionsDataTask
 * forwards roomId and version to RoomKeysApi.deleteRoomSessionsData inside executeRequest with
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
 * Deletes the backed-up keys of a room.
 */
interface DeleteRoomSessionsDataTask : Task<DeleteRoomSessionsDataTask.Params, Unit> {
    /**
     * Both values are Strings and reach the API in the order roomId, version; passing them the
     * other way round compiles but targets the wrong room and version.
     */
    data class Params(val roomId: String, val version: String)
}

class DefaultDeleteRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteRoomSessionsDataTask {

    override suspend fun execute(params: DeleteRoomSessionsDataTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.deleteRoomSessionsData(params.roomId, params.version)
        }
    }
}
