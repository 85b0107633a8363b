/*
 * Asks CryptoApi for the device keys of a list of users, building the query body from the ids and
 * an optional token, and returns the raw answer.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Downloads the device keys of users.
 */
interface DownloadKeysForUsersTask : Task<DownloadKeysForUsersTask.Params, Content> {
    /**
     * A null token is left out of the body.
     */
    data class Params(val userIds: List<String>, val token: String?)
}

class DefaultDownloadKeysForUsers @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DownloadKeysForUsersTask {

    override suspend fun execute(params: DownloadKeysForUsersTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            // Each user id maps to an empty list, and duplicate ids collapse into one key; ids
            // ["@a", "@b"] with token "t1" give {"device_keys": {"@a": [], "@b": []}, "token":
            // "t1"}.
            cryptoApi.downloadKeysForUsers(mapOf("device_keys" to params.userIds.associateWith { emptyList<String>() }) + (params.token?.let { mapOf("token" to it) } ?: emptyMap()))
        }
    }
}
