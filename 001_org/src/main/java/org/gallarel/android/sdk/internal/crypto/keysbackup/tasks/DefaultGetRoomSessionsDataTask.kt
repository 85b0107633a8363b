/*
 * Reads the backed-up keys of one room: DefaultGetRoomSessionsDataTask forwards roomId and version
 * to RoomKeysApi.getRoomSessionsData inside executeRequest with globalErrorReceiver and returns
 * the answer as Content.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads the backed-up keys of a room.
 */
interface GetRoomSessionsDataTask : Task<GetRoomSessionsDataTask.Params, Content> {
    /**
     * roomId comes first and version second, both Strings, in the same order the API call takes
     * them.
     */
    data class Params(val roomId: String, val version: String)
}

class DefaultGetRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetRoomSessionsDataTask {

    override suspend fun execute(params: GetRoomSessionsDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.getRoomSessionsData(params.roomId, params.version)
        }
    }
}
