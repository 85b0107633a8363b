/*
 * Converts an Event to its Realm row and back. fill writes each column, turning content, unsigned
 * data and decryption results into JSON text, and map(entity) parses them again. The Moshi
 * adapters are built lazily, once, and reused by every call. On read, unreadable JSON or unknown
 * enum names become null or a default instead of an exception, so one bad row still yields an
 * Event.
 */
package org.gallarel.android.sdk.internal.database.mapper

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.events.model.ContentMapper as ContentTypes
import org.gallarel.android.sdk.internal.database.model.EventEntity

/**
 * An event and its database row, both ways.
 */
internal object EventMapper {

    /**
     * Built on first use; it writes unsignedData in fill and reads it back in map(entity).
     */
    private val unsignedDataAdapter by lazy { ContentTypes.moshi.adapter(UnsignedData::class.java) }
    /**
     * Reads and writes the decryption result as a plain map with the keys type, content and
     * sender_key.
     */
    private val decryptionAdapter by lazy { ContentTypes.moshi.adapter<Map<String, Any?>>(ContentTypes.contentType) }

    fun map(event: Event, roomId: String): EventEntity {
        val entity = EventEntity()
        fill(entity, event, roomId)
        return entity
    }

    /**
     * Also overwrites these columns on an existing row; localId, isUseless and threadId are left
     * untouched.
     */
    fun fill(entity: EventEntity, event: Event, roomId: String) {
        // An event without an id is stored with an empty id.
        entity.eventId = event.eventId ?: ""
        // The event's own roomId wins; the argument is used only when the event carries none.
        entity.roomId = event.roomId ?: roomId
        entity.type = event.type
        entity.content = ContentMapper.map(event.content)
        // Falls back to the previous content inside the unsigned data; null when neither exists.
        entity.prevContent = ContentMapper.map(event.prevContent ?: event.unsignedData?.prevContent)
        entity.stateKey = event.stateKey
        entity.originServerTs = event.originServerTs
        entity.sender = event.senderId
        entity.age = event.unsignedData?.age
        entity.unsignedData = event.unsignedData?.let { unsignedDataAdapter.toJson(it) }
        entity.redacts = event.redacts
        entity.sendStateStr = event.sendState.name
        entity.ageLocalTs = event.ageLocalTs
        // Written only when a decrypted type exists; otherwise the column is null, and map(entity)
        // then leaves the decryption fields unset.
        entity.decryptionResultJson = event.decryptedType?.let {
            decryptionAdapter.toJson(mapOf("type" to it, "content" to event.decryptedContent, "sender_key" to event.senderKey))
        }
        entity.decryptionErrorCode = event.mCryptoError?.name
        entity.decryptionErrorReason = event.mCryptoErrorReason
    }

    fun map(entity: EventEntity): Event {
        val unsignedData = entity.unsignedData?.let { tryOrNull { unsignedDataAdapter.fromJson(it) } }
        return Event(
                type = entity.type,
                eventId = entity.eventId,
                content = ContentMapper.map(entity.content),
                prevContent = ContentMapper.map(entity.prevContent),
                originServerTs = entity.originServerTs,
                senderId = entity.sender,
                stateKey = entity.stateKey,
                roomId = entity.roomId,
                unsignedData = unsignedData,
                redacts = entity.redacts
        ).also {
            it.ageLocalTs = entity.ageLocalTs
            // The stored enum name is read back; a missing or unknown name becomes
            // SendState.UNKNOWN instead of throwing.
            it.sendState = entity.sendStateStr?.let { state -> tryOrNull { SendState.valueOf(state) } } ?: SendState.UNKNOWN
            entity.decryptionResultJson?.let { json -> tryOrNull { decryptionAdapter.fromJson(json) } }?.let { result ->
                it.decryptedType = result["type"] as? String
                @Suppress("UNCHECKED_CAST")
                it.decryptedContent = result["content"] as? Content
                it.senderKey = result["sender_key"] as? String
            }
            // An error code that matches no ErrorType constant becomes null.
            it.mCryptoError = entity.decryptionErrorCode?.let { code -> tryOrNull { MXCryptoError.ErrorType.valueOf(code) } }
            it.mCryptoErrorReason = entity.decryptionErrorReason
        }
    }

    /**
     * Catches Exception only, so Errors such as OutOfMemoryError still propagate.
     */
    private inline fun <T> tryOrNull(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        null
    }
}

internal fun EventEntity.asDomain(): Event = EventMapper.map(this)

internal fun Event.toEntity(roomId: String): EventEntity = EventMapper.map(this, roomId)
