/*
 * Runs as a WorkManager coroutine job. It reads the stored beacon event from the session's Realm,
 * copies that event's content with one key overridden, and sends it back as a state event of the
 * same type and state key. The job parameters arrive in inputData through WorkerParamsFactory, and
 * the session is found by id through SessionManager. The job finishes as success, failure or
 * retry.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * Ends a live location share when its time is up: its beacon state goes to `live: false`.
 */
class DeactivateLiveLocationShareWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, workerParameters) {

    /**
     * Serialised into the work's input data. sessionId and lastFailureMessage come from
     * SessionWorkerParams, while eventId and roomId locate the beacon.
     */
    @JsonClass(generateAdapter = true)
    data class Params(
            override val sessionId: String,
            override val lastFailureMessage: String? = null,
            val eventId: String,
            val roomId: String
    ) : SessionWorkerParams

    override suspend fun doWork(): Result {
        // Unreadable input and an unknown session both end the work with failure instead of a
        // retry.
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        var beacon: org.gallarel.android.sdk.api.session.events.model.Event? = null
        // doWithRealm runs the block synchronously, so beacon is set before the next line reads
        // it.
        component.monarchyProvider.get().doWithRealm { realm ->
            beacon = realm.where(EventEntity::class.java)
                    .equalTo("roomId", params.roomId)
                    .equalTo("eventId", params.eventId)
                    .findFirst()?.asDomain()
        }
        // When the beacon is no longer stored there is nothing to end, so the work counts as done.
        val event = beacon ?: return Result.success()
        // Every other content key is kept as stored and only live is overridden, so {live: true,
        // description: x} becomes {live: false, description: x}. Null content gives just {live:
        // false}.
        val content = event.content.orEmpty().toMutableMap().apply { put("live", false) }
        return try {
            executeRequest(component.globalErrorHandlerProvider.get()) {
                // A null state key is sent as an empty string. If the stored event has no type,
                // event.type!! throws inside the try and leads to a retry.
                component.roomAPIProvider.get().sendStateEvent(params.roomId, event.type!!, event.stateKey ?: "", content)
            }
            Result.success()
        } catch (throwable: Throwable) {
            // Any failure, whether from the network or not, asks WorkManager to run the work again
            // later.
            Result.retry()
        }
    }
}
