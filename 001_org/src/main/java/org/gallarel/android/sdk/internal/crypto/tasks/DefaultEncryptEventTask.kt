package org.gallarel.android.sdk.internal.crypto.tasks

import dagger.Lazy
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import javax.inject.Inject

/**
 * Encrypts an event of an encrypted room (an event of a clear room is sent as it is); the kept keys
 * of its content stay in clear beside the ciphertext.
 */
class DefaultEncryptEventTask @Inject constructor(
        private val localEchoRepository: LocalEchoRepository,
        private val cryptoService: Lazy<CryptoService>
) : EncryptEventTask {

    override suspend fun execute(params: EncryptEventTask.Params): Event {
        if (!cryptoService.get().isRoomEncrypted(params.roomId)) return params.event
        val localEvent = params.event
        val localEchoId = localEvent.eventId ?: return localEvent
        val clearContent = localEvent.content.orEmpty()
        localEchoRepository.updateSendState(params.roomId, localEchoId, SendState.ENCRYPTING)
        val result = cryptoService.get().encryptEventContent(clearContent, localEvent.type!!, params.roomId)
        val kept = params.keepKeys.orEmpty().mapNotNull { key -> clearContent[key]?.let { key to it } }.toMap()
        return localEvent.copy(type = result.eventType, content = result.eventContent + kept)
    }
}
