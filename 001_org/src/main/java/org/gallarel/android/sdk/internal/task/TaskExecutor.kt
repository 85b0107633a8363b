/*
 * Owns one coroutine scope for background work on the IO dispatcher.
 */
package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import javax.inject.Inject

/**
 * The scope in which the session's background work runs.
 */
class TaskExecutor @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) {

    /**
     * With SupervisorJob, a failing child does not cancel its siblings.
     */
    val executorScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    /**
     * Cancels only the children, so the scope can still launch new work afterwards.
     */
    fun cancelAll() = executorScope.coroutineContext.cancelChildren()
}
