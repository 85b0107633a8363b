/*
 * Builds a ValidDecryptedEvent from an encrypted event that has already been decrypted, returning
 * null as soon as any required field is missing.
 */
package org.gallarel.android.sdk.api.session.events.model

fun Event.toValidDecryptedEvent(): ValidDecryptedEvent? {
    if (!isEncrypted()) return null
    var clearEvent = decryptedContent ?: return null
    val eventId = eventId ?: return null
    val roomId = roomId ?: return null
    val type = decryptedType ?: return null
    val senderKey = senderKey ?: return null
    // The algorithm comes from the outer encrypted content, not from the decrypted payload.
    val algorithm = (content?.get("algorithm") as? String) ?: return null
    val relatesTo = content?.get("m.relates_to")
    if (null != relatesTo) {
        // we found it in clear so let's add it to the decrypted payload
        clearEvent = clearEvent.toMutableMap()
        clearEvent["m.relates_to"] = relatesTo
    }
    // A missing origin_server_ts becomes 0 instead of rejecting the event.
    return ValidDecryptedEvent(
            type,
            eventId,
            clearEvent,
            prevContent,
            originServerTs ?: 0,
            senderKey,
            roomId,
            unsignedData,
            redacts,
            algorithm,
    )
}
