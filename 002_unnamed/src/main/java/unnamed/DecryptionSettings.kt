package unnamed

import uniffi.matrix_sdk_crypto.TrustRequirement

/** How much the sender's device must be trusted for its events to be decrypted. */
data class DecryptionSettings(
    var senderDeviceTrustRequirement: TrustRequirement
)
