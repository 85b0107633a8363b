/*
 * Deletes every backed-up key of one backup version: DefaultDeleteSessionsDataTask hands the
 * version to RoomKeysApi.deleteSessionsData inside executeRequest with globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Deletes all backed-up keys of a backup version.
 */
interface DeleteSessionsDataTask : Task<DeleteSessionsDataTask.Params, Unit> {
    data class Params(val version: String)
}

class DefaultDeleteSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteSessionsDataTask {

    /**
     * Unlike DeleteBackupTask, this call is given only the version and targets the keys stored
     * under it; the task returns Unit.
     */
    override suspend fun execute(params: DeleteSessionsDataTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.deleteSessionsData(params.version)
        }
    }
}
