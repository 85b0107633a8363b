package org.gallarel.android.sdk.api.session.crypto.model

import org.gallarel.android.sdk.api.session.events.model.Content

/**
 * A decrypted event: its clear form (type, content, room) and the keys of the device that sent it.
 */
data class MXEventDecryptionResult(
        val clearEvent: Content,
        val senderCurve25519Key: String? = null,
        val claimedEd25519Key: String? = null,
        val forwardingCurve25519KeyChain: List<String> = emptyList()
)

/**
 * The content to send in place of a clear one, and its event type.
 */
data class MXEncryptEventContentResult(
        val eventContent: Content,
        val eventType: String
)
