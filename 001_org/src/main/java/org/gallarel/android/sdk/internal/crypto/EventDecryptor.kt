package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/**
 * Decrypts the encrypted events the room side meets (paginated, fetched or filtered).
 */
class EventDecryptor @Inject constructor(
        private val decryptRoomEventUseCase: DecryptRoomEventUseCase
) {

    suspend fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult {
        return decryptRoomEventUseCase(event)
    }

    /** Keeps the clear form on the event, or why it can't be read. */
    suspend fun decryptEventAndSaveResult(event: Event, timeline: String) {
        decryptRoomEventUseCase.decryptAndSaveResult(event)
    }
}
