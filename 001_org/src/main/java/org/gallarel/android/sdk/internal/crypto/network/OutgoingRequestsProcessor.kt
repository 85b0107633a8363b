/*
 * Drives the crypto machine's outgoing traffic: processOutgoingRequests takes the machine's
 * pending requests, filters them, sends each through send, and reports whether all succeeded. send
 * picks the RequestSender method that matches the request's type. It then passes the request id,
 * the type and the response JSON back through markRequestAsSent. A mutex keeps one round of
 * processOutgoingRequests from overlapping another.
 */
package org.gallarel.android.sdk.internal.crypto.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.crypto.OlmMachine
import org.gallarel.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType
import javax.inject.Inject

/**
 * Sends what the crypto machine wants sent (key uploads, key queries, one-time key claims,
 * to-device messages …) and hands it each answer; one round at a time.
 */
class OutgoingRequestsProcessor @Inject constructor(
        private val requestSender: RequestSender,
        private val coroutineScope: CoroutineScope,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val shieldSummaryUpdater: ShieldSummaryUpdater,
        private val matrixConfiguration: MatrixConfiguration,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) {

    /**
     * Only processOutgoingRequests takes this lock, so two of its rounds never interleave sends or
     * markRequestAsSent calls for the same pending requests.
     */
    private val lock: Mutex = Mutex()

    /** Returns true when every request was sent and answered. */
    suspend fun processOutgoingRequests(olmMachine: OlmMachine, filter: (Request) -> Boolean = { true }): Boolean {
        return lock.withLock {
            // map, not all, drives the sends, so every filtered request is tried even after a
            // failure. For example, with three requests where the second throws, the list is
            // [true, false, true], so the result is false but the third was still sent. With no
            // requests, all on the empty list gives true.
            olmMachine.outgoingRequests().filter(filter).map { request ->
                try {
                    // markRequestAsSent runs inside send only after the network call returns, so a
                    // failed send leaves the request unmarked.
                    send(olmMachine, request)
                    true
                } catch (failure: Throwable) {
                    // The machine hands the request out again next round.
                    false
                }
            }.all { it }
        }
    }

    /**
     * Sends the given list in order without the lock and without catching, so the first failure
     * stops the loop and the remaining requests are not sent.
     */
    suspend fun processRequests(requests: List<Request>, olmMachine: OlmMachine) {
        requests.forEach { send(olmMachine, it) }
    }

    private suspend fun send(olmMachine: OlmMachine, request: Request) {
        // Each branch calls the matching RequestSender method first and passes its JSON answer to
        // markRequestAsSent with that request's id and RequestType. If the sender throws, the
        // machine is never told about this request.
        when (request) {
            is Request.KeysUpload -> olmMachine.markRequestAsSent(request.requestId, RequestType.KEYS_UPLOAD, requestSender.uploadKeys(request))
            is Request.KeysQuery -> olmMachine.markRequestAsSent(request.requestId, RequestType.KEYS_QUERY, requestSender.queryKeys(request))
            is Request.KeysClaim -> olmMachine.markRequestAsSent(request.requestId, RequestType.KEYS_CLAIM, requestSender.claimKeys(request))
            is Request.ToDevice -> olmMachine.markRequestAsSent(request.requestId, RequestType.TO_DEVICE, requestSender.sendToDevice(request))
            is Request.SignatureUpload -> olmMachine.markRequestAsSent(request.requestId, RequestType.SIGNATURE_UPLOAD, requestSender.sendSignatureUpload(request))
            is Request.KeysBackup -> olmMachine.markRequestAsSent(request.requestId, RequestType.KEYS_BACKUP, requestSender.backupRoomKeys(request))
            is Request.RoomMessage -> olmMachine.markRequestAsSent(request.requestId, RequestType.ROOM_MESSAGE, requestSender.sendRoomMessage(request))
        }
    }
}
