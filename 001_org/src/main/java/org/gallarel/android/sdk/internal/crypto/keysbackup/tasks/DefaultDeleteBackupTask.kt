/*
 * Deletes one key backup version: DefaultDeleteBackupTask hands the version string to
 * RoomKeysApi.deleteBackup inside executeRequest, which is given globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Deletes a backup version and its keys.
 */
interface DeleteBackupTask : Task<DeleteBackupTask.Params, Unit> {
    data class Params(val version: String)
}

class DefaultDeleteBackupTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteBackupTask {

    /**
     * The version is not checked here, so an empty or unknown version is left for the server to
     * answer; the task returns Unit and gives callers nothing but completion.
     */
    override suspend fun execute(params: DeleteBackupTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.deleteBackup(params.version)
        }
    }
}
