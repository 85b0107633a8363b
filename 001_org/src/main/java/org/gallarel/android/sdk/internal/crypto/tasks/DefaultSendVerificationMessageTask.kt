/*
 * Builds an event from a verification message's type and content. When CryptoSessionInfoProvider
 * reports the room as encrypted, the event is encrypted through EncryptEventTask first. It is then
 * sent with RoomAPI, and the server's event id is returned.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import javax.inject.Inject

/**
 * Sends an in-room verification message of the crypto machine, encrypted when the room is.
 */
class DefaultSendVerificationMessageTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val encryptEventTask: EncryptEventTask,
        private val roomAPI: RoomAPI,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val globalErrorReceiver: GlobalErrorReceiver
) {

    suspend fun execute(roomId: String, eventType: String, content: Content, transactionId: String): String {
        // transactionId serves both as the event's id and as the transaction id of the send.
        val event = Event(type = eventType, eventId = transactionId, content = content, roomId = roomId)
        val toSend = if (cryptoSessionInfoProvider.isRoomEncrypted(roomId)) {
            // m.relates_to is passed as a key to keep, so its value, if present, stays in clear
            // beside the ciphertext.
            encryptEventTask.execute(EncryptEventTask.Params(roomId, event, listOf("m.relates_to")))
        } else {
            event
        }
        return executeRequest(globalErrorReceiver) {
            // Only the eventId of the response is returned.
            roomAPI.send(transactionId, roomId, toSend.type!!, toSend.content)
        }.eventId
    }
}
