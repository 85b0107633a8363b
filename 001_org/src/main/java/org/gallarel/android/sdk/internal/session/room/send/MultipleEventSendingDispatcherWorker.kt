/*
 * Sends a list of stored local echoes from WorkManager, one after another in list order. For each
 * one it reads the echo's event from the timeline and marks it SENDING. It then posts the stored
 * type and content under the echo id and marks it SENT with the server id. The first failure marks
 * that echo UNDELIVERED and asks WorkManager to retry the whole run.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.database.mapper.asDomain
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory

/**
 * Sends local echoes that are waiting, in their order, from WorkManager.
 */
class MultipleEventSendingDispatcherWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, workerParameters) {

    /**
     * Moshi-serialised into the work's input data; localEchoIds give room and event id pairs in
     * send order.
     */
    @JsonClass(generateAdapter = true)
    internal data class Params(
            override val sessionId: String,
            val localEchoIds: List<LocalEchoIdentifiers>,
            val isEncrypted: Boolean,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    override suspend fun doWork(): Result {
        // Unreadable input or an unknown session fails the work without retry.
        val params = WorkerParamsFactory.fromData(Params::class.java, inputData) ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        val localEchoRepository = component.localEchoRepositoryProvider.get()
        val roomAPI = component.roomAPIProvider.get()
        for (localEcho in params.localEchoIds) {
            var event: org.gallarel.android.sdk.api.session.events.model.Event? = null
            component.monarchyProvider.get().doWithRealm { realm ->
                event = realm.where(TimelineEventEntity::class.java)
                        .equalTo("roomId", localEcho.roomId)
                        .equalTo("eventId", localEcho.eventId)
                        .findFirst()?.root?.asDomain()
            }
            // An echo no longer found under its local id is skipped, which is how echoes sent in
            // an earlier run are passed over.
            val toSend = event ?: continue
            try {
                localEchoRepository.updateSendState(localEcho.roomId, localEcho.eventId, SendState.SENDING)
                val response = executeRequest(component.globalErrorHandlerProvider.get()) {
                    roomAPI.send(localEcho.eventId, localEcho.roomId, toSend.type!!, toSend.content)
                }
                localEchoRepository.updateSendState(localEcho.roomId, localEcho.eventId, SendState.SENT, response.eventId)
            } catch (throwable: Throwable) {
                localEchoRepository.updateSendState(localEcho.roomId, localEcho.eventId, SendState.UNDELIVERED)
                // Stops at the first failure: with A, B, C where B fails, A is sent, B is
                // undelivered and C is untried; the retry then skips A and tries B again.
                return Result.retry()
            }
        }
        return Result.success()
    }
}
