/*
 * Creates a key backup version: DefaultCreateKeysBackupVersionTask passes the caller's body to
 * RoomKeysApi.createKeysBackupVersion inside executeRequest, which is handed globalErrorReceiver,
 * and returns the answer as Content.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Creates a new backup version with the given algorithm and auth data.
 */
interface CreateKeysBackupVersionTask : Task<CreateKeysBackupVersionTask.Params, Content> {
    data class Params(val body: Content)
}

class DefaultCreateKeysBackupVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : CreateKeysBackupVersionTask {

    /**
     * The body goes out exactly as given, with no local check of its keys, and the Content that
     * comes back is returned unchanged.
     */
    override suspend fun execute(params: CreateKeysBackupVersionTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.createKeysBackupVersion(params.body)
        }
    }
}
