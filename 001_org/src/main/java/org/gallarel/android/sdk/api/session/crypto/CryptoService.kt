package org.gallarel.android.sdk.api.session.crypto

import org.gallarel.android.sdk.api.session.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The end-to-end encryption of the session, as the room side uses it.
 */
interface CryptoService {
    fun isRoomEncrypted(roomId: String): Boolean

    fun getMyDeviceId(): String

    /** The content to send in an encrypted room; throws [MXCryptoError] when it can't be encrypted. */
    suspend fun encryptEventContent(eventContent: Content, eventType: String, roomId: String): MXEncryptEventContentResult

    /** The clear form of an encrypted event; throws [MXCryptoError] when it can't be decrypted. */
    suspend fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult

    /** The members of an encrypted room were loaded from the homeserver: their devices are tracked. */
    suspend fun onE2ERoomMemberLoadedFromServer(roomId: String)
}
