/*
 * Replaces the auth data of an existing backup version: DefaultUpdateKeysBackupVersionTask
 * forwards the version and body to RoomKeysApi.updateKeysBackupVersion inside executeRequest with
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
 * Updates the auth data of a backup version.
 */
interface UpdateKeysBackupVersionTask : Task<UpdateKeysBackupVersionTask.Params, Unit> {
    data class Params(val version: String, val body: Content)
}

class DefaultUpdateKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : UpdateKeysBackupVersionTask {

    /**
     * The body is sent unchanged and no Content comes back; the task returns Unit once the call
     * completes.
     */
    override suspend fun execute(params: UpdateKeysBackupVersionTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.updateKeysBackupVersion(params.version, params.body)
        }
    }
}
