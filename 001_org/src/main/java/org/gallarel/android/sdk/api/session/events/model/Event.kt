package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult

/**
 * An event of the client-server API, as the homeserver sends it. An encrypted event also holds
 * its clear form once decrypted.
 */
@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "content") val content: Content? = null,
        @Json(name = "prev_content") val prevContent: Content? = null,
        @Json(name = "origin_server_ts") val originServerTs: Long? = null,
        @Json(name = "sender") val senderId: String? = null,
        @Json(name = "state_key") val stateKey: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "unsigned") val unsignedData: UnsignedData? = null,
        @Json(name = "redacts") val redacts: String? = null
) {
    @Transient
    var decryptedType: String? = null

    @Transient
    var decryptedContent: Content? = null

    @Transient
    var senderKey: String? = null

    @Transient
    var sendState: SendState = SendState.UNKNOWN

    /** Why the event could not be decrypted, when it couldn't. */
    @Transient
    var mCryptoError: MXCryptoError.ErrorType? = null

    @Transient
    var mCryptoErrorReason: String? = null

    @Transient
    var ageLocalTs: Long? = null

    fun isEncrypted(): Boolean = type == EventType.ENCRYPTED

    fun isStateEvent(): Boolean = stateKey != null

    /** The type of the event, or of its clear form when it was decrypted. */
    fun getClearType(): String = decryptedType ?: type ?: EventType.MISSING_TYPE

    /** The content of the event, or of its clear form when it was decrypted. */
    fun getClearContent(): Content? = decryptedContent ?: content

    /** Keeps the clear form of the event as the crypto layer decrypted it. */
    fun setDecryptionResult(result: MXEventDecryptionResult) {
        decryptedType = result.clearEvent["type"] as? String
        @Suppress("UNCHECKED_CAST")
        decryptedContent = result.clearEvent["content"] as? Content
        senderKey = result.senderCurve25519Key
        mCryptoError = null
        mCryptoErrorReason = null
    }

    fun isUndecryptable(): Boolean = isEncrypted() && mCryptoError != null

    fun isRedacted(): Boolean = unsignedData?.redactedEvent != null
}
