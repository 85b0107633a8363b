/*
 * Holds a decrypted event whose clear content, sender key and timestamp are non-null, unlike the
 * optional fields of Event.
 */
package org.gallarel.android.sdk.api.session.events.model

data class ValidDecryptedEvent(
        val type: String,
        val eventId: String,
        val clearContent: Content,
        val prevContent: Content? = null,
        val originServerTs: Long,
        val cryptoSenderKey: String,
        val roomId: String,
        val unsignedData: UnsignedData? = null,
        val redacts: String? = null,
        val algorithm: String,
)
