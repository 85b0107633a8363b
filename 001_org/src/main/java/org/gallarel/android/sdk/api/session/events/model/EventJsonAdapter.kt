/*
 * Converts Event objects to and from JSON with Moshi, mapping snake_case keys such as event_id and
 * origin_server_ts onto the ten Event properties. Reading walks the object key by key, stores each
 * recognised value in a local and clears that key's bit in an int mask. When every key was seen
 * the plain constructor is called. Otherwise the mask goes to a constructor found by reflection,
 * so absent properties take their default values. Writing emits all ten keys in a fixed order
 * through the same per-type adapters.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import dagger.internal.Preconditions
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * Key order here fixes the index selectName returns, so it must stay aligned with the when
     * branches 0 to 9 below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "event_id", "content", "prev_content", "origin_server_ts", "sender", "state_key", "room_id", "unsigned", "redacts")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "content")
    /**
     * javaObjectType gives the boxed Long, so a JSON null reads as null instead of failing as a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "originServerTs")
    private val nullableUnsignedDataAdapter: JsonAdapter<UnsignedData?> = moshi.adapter(UnsignedData::class.java, emptySet(), "unsignedData")

    /**
     * Filled on the first read that lacks some key. Concurrent first reads may each look it up,
     * and later reads reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun toString(): String {
        return buildString { append("GeneratedJsonAdapter(Event)") }
    }

    override fun fromJson(reader: JsonReader): Event {
        var type: String? = null
        var eventId: String? = null
        var content: Map<String, Any?>? = null
        var prevContent: Map<String, Any?>? = null
        var originServerTs: Long? = null
        var senderId: String? = null
        var stateKey: String? = null
        var roomId: String? = null
        var unsignedData: UnsignedData? = null
        var redacts: String? = null
        reader.beginObject()
        // All 32 bits start set, and each recognised key clears its own bit (1, 2, 4 ... 512)
        // whether its value is null or not, so an explicit null is kept rather than replaced by a
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    originServerTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    stateKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    unsignedData = nullableUnsignedDataAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    redacts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, meaning all ten keys appeared. A repeated key
        // just overwrites its local and leaves the mask unchanged.
        if (mask0 == -1024) {
            return Event(
                    type, eventId, content, prevContent, originServerTs,
                    senderId, stateKey, roomId, unsignedData, redacts
            )
        } else {
            // The ten property types, then the int mask and Moshi's default-constructor marker,
            // match the extra parameters Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<Event> = this.constructorRef ?: Event::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Map::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UnsignedData::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                    .also { this.constructorRef = it }
            // A payload with only type and content gives -1 & ~1 & ~4 = -6, so the bits for the
            // other eight keys stay set and those properties take their defaults. The final null
            // fills the marker slot.
            val result: Event = localConstructor.newInstance(
                    type,
                    eventId,
                    content,
                    prevContent,
                    originServerTs,
                    senderId,
                    stateKey,
                    roomId,
                    unsignedData,
                    redacts,
                    mask0,
                    null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every key is written in the same order as options, even when its value is null. Whether
        // a null is actually emitted depends on the writer's null handling.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.content)
        writer.name("prev_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.prevContent)
        writer.name("origin_server_ts")
        nullableLongAdapter.toJson(writer, value_.originServerTs)
        writer.name("sender")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("state_key")
        nullableStringAdapter.toJson(writer, value_.stateKey)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("unsigned")
        nullableUnsignedDataAdapter.toJson(writer, value_.unsignedData)
        writer.name("redacts")
        nullableStringAdapter.toJson(writer, value_.redacts)
        writer.endObject()
    }
}
