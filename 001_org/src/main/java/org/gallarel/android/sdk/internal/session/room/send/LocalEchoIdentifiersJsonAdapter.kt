/*
 * Converts LocalEchoIdentifiers to and from a JSON object with the keys roomId and eventId.
 * Reading takes the keys in any order into two local variables and ignores unknown keys. It builds
 * the data class only once the object has ended. Writing emits both keys in a fixed order, and
 * both fields are required and non-null in each direction.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class LocalEchoIdentifiersJsonAdapter(moshi: Moshi) : JsonAdapter<LocalEchoIdentifiers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "eventId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    /**
     * A key that appears twice keeps its last value. An explicit JSON null for either key throws
     * at once, while an absent key throws only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): LocalEchoIdentifiers? {
        var roomId: String? = null
        var eventId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is roomId and 1 is eventId; -1
            // means the key is not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("roomId", "roomId", reader)
                    } else {
                        roomId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("eventId", "eventId", reader)
                    } else {
                        eventId = value
                    }
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalEchoIdentifiers(
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalEchoIdentifiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    override fun toString(): String {
        // The StringBuilder capacity is only a sizing hint for the fixed text it builds.
        return StringBuilder(42).apply { append("GeneratedJsonAdapter(").append("LocalEchoIdentifiers").append(')') }.toString()
    }
}
