package org.gallarel.android.sdk.api.session.crypto

/**
 * The end-to-end encryption of the session, as the room side uses it.
 */
interface CryptoService {
    fun isRoomEncrypted(roomId: String): Boolean
}
