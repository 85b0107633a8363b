package org.gallarel.android.sdk.api.session.crypto.model

/**
 * The shield of an encrypted room: whether the devices of its members are trusted.
 */
enum class RoomEncryptionTrustLevel {
    Default,
    Warning,
    Trusted,
    E2EWithUnsupportedAlgorithm
}
