/*
 * Reads one named key backup version: DefaultGetKeysBackupVersionTask passes the version to
 * RoomKeysApi.getKeysBackupVersion inside executeRequest with globalErrorReceiver and returns the
 * Content.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads one backup version.
 */
interface GetKeysBackupVersionTask : Task<GetKeysBackupVersionTask.Params, Content> {
    data class Params(val version: String)
}

class DefaultGetKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetKeysBackupVersionTask {

    /**
     * The version string is sent as given, without a local check, and the Content from the API is
     * returned unchanged.
     */
    override suspend fun execute(params: GetKeysBackupVersionTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.getKeysBackupVersion(params.version)
        }
    }
}
