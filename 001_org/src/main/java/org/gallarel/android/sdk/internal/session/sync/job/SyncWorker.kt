/*
 * WorkManager coroutine worker that reads Params from its input data and finds the session
 * component by session id. It then injects syncTask and the other lateinit fields and runs one
 * sync with the params' timeout. Missing params or a missing session end the work as failure, and
 * any exception during the sync asks WorkManager to retry.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.session.workmanager.WorkManagerConfig
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * One sync of a session while the app is in the background.
 */
class SyncWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, workerParameters) {

    @JsonClass(generateAdapter = false)
    data class Params(
            override val sessionId: String,
            val timeout: Long = DEFAULT_LONG_POOL_TIMEOUT,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    /**
     * Set by injectMembers in doWork; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var syncTask: SyncTask
    lateinit var workManagerProvider: WorkManagerProvider
    lateinit var workManagerConfig: WorkManagerConfig

    override suspend fun doWork(): Result {
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        component.syncWorkerInjector.injectMembers(this)
        return try {
            syncTask.execute(SyncTask.Params(params.timeout))
            Result.success()
        } catch (throwable: Throwable) {
            Result.retry()
        }
    }

    companion object {
        /**
         * A background sync long-polls for 6000 ms by default, and DefaultSyncTask raises its read
         * timeout to its 30000 floor.
         */
        private const val DEFAULT_LONG_POOL_TIMEOUT = 6_000L
    }
}
