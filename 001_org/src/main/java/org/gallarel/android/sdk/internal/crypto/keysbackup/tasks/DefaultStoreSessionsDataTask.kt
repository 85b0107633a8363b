/*
 * Backs up room keys of several rooms in one call: DefaultStoreSessionsDataTask forwards the
 * version and body to RoomKeysApi.storeSessionsData inside executeRequest with globalErrorReceiver
 * and returns the answer.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Backs up room keys of several rooms.
 */
interface StoreSessionsDataTask : Task<StoreSessionsDataTask.Params, Content> {
    /**
     * RequestSender.backupRoomKeys builds keysBackupData as a map with the single key "rooms",
     * holding the parsed rooms JSON, and writes the returned Content back to JSON for the crypto
     * machine.
     */
    data class Params(val version: String, val keysBackupData: Content)
}

class DefaultStoreSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : StoreSessionsDataTask {

    override suspend fun execute(params: StoreSessionsDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.storeSessionsData(params.version, params.keysBackupData)
        }
    }
}
