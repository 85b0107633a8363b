/*
 * Crypto options with defaults: the invited-members flag is on, and the own-devices flag is off.
 */
package org.gallarel.android.sdk.api.crypto

data class MXCryptoConfig(
        val enableEncryptionForInvitedMembers: Boolean = true,
        val limitRoomKeyRequestsToMyDevices: Boolean = false
)
