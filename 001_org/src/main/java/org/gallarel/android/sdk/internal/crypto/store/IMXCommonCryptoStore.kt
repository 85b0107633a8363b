package org.gallarel.android.sdk.internal.crypto.store

/**
 * What the room side asks of the crypto store.
 */
interface IMXCommonCryptoStore {
    fun roomWasOnceEncrypted(roomId: String): Boolean
}
