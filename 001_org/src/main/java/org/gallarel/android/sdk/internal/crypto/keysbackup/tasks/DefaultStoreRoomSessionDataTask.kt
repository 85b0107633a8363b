/*
 * Backs up the key of one session in one room: DefaultStoreRoomSessionDataTask forwards roomId,
 * sessionId, version and the key data to RoomKeysApi.storeRoomSessionData inside executeRequest
 * with globalErrorReceiver and returns the answer.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Backs up the key of one session of a room.
 */
interface StoreRoomSessionDataTask : Task<StoreRoomSessionDataTask.Params, Content> {
    /**
     * Arguments are forwarded in the order roomId, sessionId, version, keyBackupData;
     * keyBackupData is sent as the body exactly as given, with no local check of its shape.
     */
    data class Params(val roomId: String, val sessionId: String, val version: String, val keyBackupData: Content)
}

class DefaultStoreRoomSessionDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreRoomSessionDataTask {

    override suspend fun execute(params: StoreRoomSessionDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.storeRoomSessionData(params.roomId, params.sessionId, params.version, params.keyBackupData)
        }
    }
}
