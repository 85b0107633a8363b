/*
 * Sends a batch of to-device messages of one event type, under one transaction id, through
 * CryptoApi.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Sends to-device messages (user id -> device id -> content).
 */
interface SendToDeviceTask : Task<SendToDeviceTask.Params, Unit> {
    /**
     * The messages content is sent as built; this task only wraps it.
     */
    data class Params(val eventType: String, val messages: Content, val transactionId: String)
}

class DefaultSendToDeviceTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendToDeviceTask {

    override suspend fun execute(params: SendToDeviceTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            // The body is {"messages": messages}, while eventType and transactionId go to
            // sendToDevice as separate arguments.
            cryptoApi.sendToDevice(params.eventType, params.transactionId, mapOf("messages" to params.messages))
        }
    }
}
