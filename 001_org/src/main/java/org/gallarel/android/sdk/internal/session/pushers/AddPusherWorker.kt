/*
 * WorkManager CoroutineWorker that reads its Params from the input data, finds the session,
 * injects its task from that session's bindings, and sends the pusher. Unreadable input or an
 * unknown session ends the work as failed. Any exception from the task returns Result.retry() so
 * that WorkManager runs it again.
 */
package org.gallarel.android.sdk.internal.session.pushers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * Registers a pusher with the homeserver in the background, retried while it fails.
 */
class AddPusherWorker(
        context: Context,
        params: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, params) {

    /**
     * WorkerParamsFactory reads this back from inputData. sessionId selects the session, and
     * lastFailureMessage defaults to null.
     */
    @JsonClass(generateAdapter = false)
    data class Params(
            override val sessionId: String,
            val pusher: Map<String, Any?>,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    /**
     * injectMembers sets this in doWork; reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addPusherTask: AddPusherTask

    override suspend fun doWork(): Result {
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        component.bindings.addPusherWorkerInjector.injectMembers(this)
        return try {
            addPusherTask.execute(AddPusherTask.Params(params.pusher))
            Result.success()
        } catch (failure: Throwable) {
            Result.retry()
        }
    }
}
