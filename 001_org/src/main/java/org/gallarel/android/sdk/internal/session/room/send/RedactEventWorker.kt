/*
 * Redacts one event from WorkManager by looking up the session and room and calling the room send
 * service's redactEvent with the stored reason.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * Redacts an event of a room, from WorkManager so that it is done even after the app is gone.
 */
class RedactEventWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, workerParameters) {

    /**
     * Moshi-serialised input data naming the session, room, target event and optional reason.
     */
    @JsonClass(generateAdapter = true)
    internal data class Params(
            override val sessionId: String,
            val txID: String,
            val roomId: String,
            val eventId: String,
            val reason: String?,
            val withRelTypes: List<String>? = null,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    override suspend fun doWork(): Result {
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        // The input is handed on unchanged as output data, so later chained work still sees the
        // failure.
        if (params.lastFailureMessage != null) {
            // The work it followed failed: nothing to redact.
            return Result.success(inputData)
        }
        // A missing session or room fails the work outright, so WorkManager will not rerun it.
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        val room = component.roomServiceProvider.get().getRoom(params.roomId) ?: return Result.failure()
        return try {
            room.sendService().redactEvent(params.eventId, params.reason)
            Result.success()
        } catch (throwable: Throwable) {
            // Any error from the redaction asks WorkManager to run the work again later.
            Result.retry()
        }
    }
}
