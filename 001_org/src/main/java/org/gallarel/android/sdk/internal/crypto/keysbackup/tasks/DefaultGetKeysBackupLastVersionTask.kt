/*
 * Reads the current key backup version: DefaultGetKeysBackupLastVersionTask calls
 * RoomKeysApi.getKeysBackupLastVersion inside executeRequest with globalErrorReceiver and returns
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
 * Reads the current backup version.
 */
interface GetKeysBackupLastVersionTask : Task<Unit, Content>

class DefaultGetKeysBackupLastVersionTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetKeysBackupLastVersionTask {

    /**
     * The request needs no input, so the parameter type is Unit and callers invoke execute(Unit);
     * the Content comes back unchanged.
     */
    override suspend fun execute(params: Unit): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.getKeysBackupLastVersion()
        }
    }
}
