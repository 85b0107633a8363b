/*
 * Turns clear event content into encrypted content for one room: key sharing for the room finishes
 * first, then the machine encrypts, and the result is tagged as an encrypted event.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.util.time.Clock
import javax.inject.Inject

/**
 * Encrypts the content of an event for its room, once the room's key is shared.
 */
class EncryptEventContentUseCase @Inject constructor(
        private val olmMachine: OlmMachine,
        private val prepareToEncrypt: PrepareToEncryptUseCase,
        private val clock: Clock
) {

    suspend operator fun invoke(eventContent: Content, eventType: String, roomId: String): MXEncryptEventContentResult {
        // This must come first, because the machine can only encrypt with a room key already
        // shared with the members' devices.
        prepareToEncrypt(roomId)
        val content = try {
            olmMachine.encrypt(roomId, eventType, eventContent)
        } catch (failure: Exception) {
            // Any machine failure becomes UNABLE_TO_ENCRYPT, with an empty reason when the
            // exception has no message.
            throw MXCryptoError.Base(MXCryptoError.ErrorType.UNABLE_TO_ENCRYPT, failure.message.orEmpty())
        }
        return MXEncryptEventContentResult(content, EventType.ENCRYPTED)
    }
}
