/*
 * Handles errors reported by executeRequest: a soft-logout token error is written to
 * SessionParamsStore on the executor scope, and every error then goes to the one listener that
 * DefaultSession sets.
 */
package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import javax.inject.Inject

/**
 * Marks the session's token invalid when the homeserver refuses it, then tells the listener.
 */
class GlobalErrorHandler @Inject constructor(
        private val taskExecutor: TaskExecutor,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionId: String,
) : GlobalErrorReceiver {

    var listener: Listener? = null

    override fun handleGlobalError(globalError: GlobalError) {
        // Only soft logout marks the token; a hard InvalidToken or any other error just reaches
        // the listener.
        if (globalError is GlobalError.InvalidToken && globalError.softLogout) {
            taskExecutor.executorScope.launch {
                sessionParamsStore.setTokenInvalid(sessionId)
            }
        }
        // The listener runs at once, possibly before setTokenInvalid has finished.
        listener?.onGlobalError(globalError)
    }

    interface Listener {
        fun onGlobalError(globalError: GlobalError)
    }
}
