package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

class HomeServerPinger @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val capabilitiesAPI: CapabilitiesAPI,
) {

    suspend fun canReachHomeServer(): Boolean {
        return try {
            capabilitiesAPI.getVersions()
            true
        } catch (throwable: Throwable) {
            // Any answer of the homeserver, even an error, means it can be reached.
            throwable is retrofit2.HttpException
        }
    }
}
