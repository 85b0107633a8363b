/*
 * Without the flag, only local cleanup runs. With it, active tasks stop, logout is posted through
 * executeRequest, and an M_UNKNOWN_TOKEN server error counts as success. Any other failure
 * propagates, and local cleanup is then skipped.
 */
package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask
import javax.inject.Inject

/**
 * Signs out on the homeserver, then forgets the session here.
 */
class DefaultSignOutTask @Inject constructor(
        private val signOutAPI: SignOutAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val identityDisconnectTask: IdentityDisconnectTask,
        private val cleanupSession: CleanupSession,
) : SignOutTask {

    override suspend fun execute(params: SignOutTask.Params) {
        if (params.signOutFromHomeserver) {
            // This runs before the request, so tasks are stopped even when logout then fails and
            // cleanup does not happen.
            cleanupSession.stopActiveTasks()
            try {
                executeRequest(globalErrorReceiver) {
                    signOutAPI.signOut()
                }
            } catch (failure: Throwable) {
                // A token the homeserver no longer knows is already signed out there.
                if (failure !is Failure.ServerError || failure.error.code != MatrixError.M_UNKNOWN_TOKEN) {
                    throw failure
                }
            }
        }
        // Reached when no request was made, when it succeeded, or when it failed with
        // M_UNKNOWN_TOKEN.
        cleanupSession.cleanup()
    }
}
