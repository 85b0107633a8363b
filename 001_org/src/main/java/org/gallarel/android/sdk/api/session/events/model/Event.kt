package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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

    @Transient
    var ageLocalTs: Long? = null

    fun isEncrypted(): Boolean = type == EventType.ENCRYPTED

    fun isStateEvent(): Boolean = stateKey != null

    /** The type of the event, or of its clear form when it was decrypted. */
    fun getClearType(): String = decryptedType ?: type ?: EventType.MISSING_TYPE

    /** The content of the event, or of its clear form when it was decrypted. */
    fun getClearContent(): Content? = decryptedContent ?: content

    fun isRedacted(): Boolean = unsignedData?.redactedEvent != null
}
