/*
 * Converts MessageEmoteContent to and from a JSON object with six keys, using sub-adapters fetched
 * once from Moshi at construction. fromJson reads the keys in any order, requires msgtype and
 * body, and tracks in a bit mask which of the four optional keys appeared. That mask decides
 * whether the primary constructor or a cached reflective defaults constructor builds the result.
 * toJson writes all six keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import java.lang.reflect.Constructor

/**
 * [com.squareup.moshi.JsonAdapter] for [MessageEmoteContent].
 */
class MessageEmoteContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageEmoteContent>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so this order and those branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msgType")
    /**
     * One nullable string adapter serves both format and formatted_body, just as stringAdapter
     * serves both msgtype and body.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "format")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    /**
     * Filled lazily the first time an input omits an optional key, then reused; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<MessageEmoteContent>? = null

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(MessageEmoteContent)") }

    override fun fromJson(reader: JsonReader): MessageEmoteContent? {
        var msgType: String? = null
        var body: String? = null
        var format: String? = null
        var formattedBody: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any?>? = null
        // Starts with all bits set. Reading format, formatted_body, m.relates_to and m.new_content
        // clears the bits 4, 8, 16 and 32 in turn, and a bit left set means that parameter takes
        // its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null msgtype throws unexpectedNull at once; a missing one
                    // throws missingProperty only after the whole object is read.
                    msgType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                }
                1 -> {
                    body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // declared default.
                    format = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    formattedBody = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    relatesTo = this.nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    newContent = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }

        reader.endObject()

        // -61 equals -1 minus (4 + 8 + 16 + 32), meaning all four optional keys were present, so
        // the plain constructor can take every value directly.
        if (mask0 == -61) {
            return MessageEmoteContent(
                    msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    format = format,
                    formattedBody = formattedBody,
                    relatesTo = relatesTo,
                    newContent = newContent
            )
        } else {
            // Example: input with only msgtype, body, format and formatted_body gives -1 & ~4 & ~8
            // = -13. The bits 16 and 32 stay set, so this defaults constructor gives relatesTo and
            // newContent their declared defaults.
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<MessageEmoteContent> =
                    localConstructorRef ?: MessageEmoteContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@MessageEmoteContentJsonAdapter.constructorRef = it
                    }

            // The missing-property checks run while the arguments are evaluated, so an absent
            // msgtype or body throws before any reflective call is made.
            return localConstructor.newInstance(
                    msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    format,
                    formattedBody,
                    relatesTo,
                    newContent,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageEmoteContent?) {
        if (value != null) {
            writer.beginObject()
            writer.name("msgtype")
            this.stringAdapter.toJson(writer, value.msgType)
            writer.name("body")
            this.stringAdapter.toJson(writer, value.body)
            // Null optional values are handed to their adapters under their names; the writer's
            // serializeNulls setting decides whether the null pair is emitted.
            writer.name("format")
            this.nullableStringAdapter.toJson(writer, value.format)
            writer.name("formatted_body")
            this.nullableStringAdapter.toJson(writer, value.formattedBody)
            writer.name("m.relates_to")
            this.nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo)
            writer.name("m.new_content")
            this.nullableMapOfStringAnyAdapter.toJson(writer, value.newContent)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
