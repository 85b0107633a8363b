/*
 * Reads every backed-up key of one backup version: DefaultGetSessionsDataTask hands the version to
 * RoomKeysApi.getSessionsData inside executeRequest with globalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads all backed-up keys of a backup version.
 */
interface GetSessionsDataTask : Task<GetSessionsDataTask.Params, Content> {
    data class Params(val version: String)
}

class DefaultGetSessionsDataTask @Inject constructor(
        private val roomKeysApi: RoomKeysApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetSessionsDataTask {

    /**
     * The Content from the API comes back unchanged, so callers parse the per-room data
     * themselves.
     */
    override suspend fun execute(params: GetSessionsDataTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            roomKeysApi.getSessionsData(params.version)
        }
    }
}
