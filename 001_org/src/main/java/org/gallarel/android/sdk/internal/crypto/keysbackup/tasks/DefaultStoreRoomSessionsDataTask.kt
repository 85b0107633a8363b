/*
 * Backs up keys of one room: DefaultStoreRoomSessionsDataTask forwards roomId, version and the
 * room's key data to RoomKeysApi.storeRoomSessionsData inside executeRequest with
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
 * Backs up keys of a room.
 */
interface StoreRoomSessionsDataTask : Task<StoreRoomSessionsDataTask.Params, Content> {
    /**
     * roomKeysBackupData is sent as the body unchanged, so the caller builds its whole shape;
     * roomId and version are both Strings and must not be swapped.
     */
    data class Params(val roomId: String, val version: String, val roomKeysBackupData: Content)
}

class DefaultStoreRoomSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreRoomSessionsDataTask {

    override suspend fun execute(params: StoreRoomSessionsDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.storeRoomSessionsData(params.roomId, params.version, params.roomKeysBackupData)
        }
    }
}
