/*
 * Holds the injected ClearCacheTask and a TaskExecutor to run it; it declares no methods.
 */
package org.gallarel.android.sdk.internal.session.cache

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.task.TaskExecutor

class DefaultCacheService @Inject constructor(
        private val clearCacheTask: ClearCacheTask,
        private val taskExecutor: TaskExecutor,
) {
}
