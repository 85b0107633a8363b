/*
 * Sends one local echo. If asked to encrypt an event that holds no ciphertext yet, it first loads
 * the room members, then encrypts through EncryptEventTask, and then sends the result with
 * RoomAPI. The echo's state moves to SENDING before the request and to SENT, with the server id,
 * after it. Any failure sets it to UNDELIVERED and is rethrown.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomFromLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository

/**
 * Sends a local echo: in an encrypted room, once the members are loaded (their devices get the
 * room key), the event is encrypted first; the echo's send state follows the request.
 */
class DefaultSendEventTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val encryptEventTask: EncryptEventTask,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val createRoomFromLocalRoomTask: CreateRoomFromLocalRoomTask,
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendEventTask {

    override suspend fun execute(params: SendEventTask.Params): String {
        // Both ids must be set. A null throws before the try, so the send state is left untouched.
        val roomId = params.event.roomId!!
        val localId = params.event.eventId!!
        try {
            // The isEncrypted check keeps an event that already holds ciphertext from being
            // encrypted a second time.
            val event = if (params.encrypt && !params.event.isEncrypted()) {
                // Loading the members must finish before encrypting starts; a failure here also
                // ends in UNDELIVERED.
                loadRoomMembersTask.execute(LoadRoomMembersTask.Params(roomId))
                // The m.relates_to value is kept in clear beside the ciphertext.
                encryptEventTask.execute(EncryptEventTask.Params(roomId, params.event, listOf("m.relates_to")))
            } else {
                params.event
            }
            // SENDING is set only after encryption has succeeded.
            localEchoRepository.updateSendState(roomId, localId, SendState.SENDING)
            val response = executeRequest(globalErrorReceiver) {
                // The local id doubles as the transaction id of the send.
                roomAPI.send(localId, roomId, event.type!!, event.content)
            }
            localEchoRepository.updateSendState(roomId, localId, SendState.SENT, response.eventId)
            return response.eventId
        } catch (failure: Throwable) {
            localEchoRepository.updateSendState(roomId, localId, SendState.UNDELIVERED)
            throw failure
        }
    }
}
