package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/**
 * Decrypts a room event; [decryptAndSaveResult] keeps the clear form, or the reason it can't be
 * read, on the event itself.
 */
class DecryptRoomEventUseCase @Inject constructor(
        private val cryptoService: RustCryptoService
) {

    suspend operator fun invoke(event: Event): MXEventDecryptionResult {
        return cryptoService.decryptEvent(event, "")
    }

    suspend fun decryptAndSaveResult(event: Event) {
        try {
            event.setDecryptionResult(invoke(event))
        } catch (error: MXCryptoError.Base) {
            event.mCryptoError = error.errorType
            event.mCryptoErrorReason = error.technicalMessage
        }
    }
}
