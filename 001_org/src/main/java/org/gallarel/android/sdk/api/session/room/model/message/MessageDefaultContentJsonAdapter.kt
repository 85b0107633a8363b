/*
 * Converts MessageDefaultContent to and from a JSON object with the keys msgtype, body,
 * m.relates_to and m.new_content. Each value is handled by a sub-adapter obtained once from the
 * Moshi instance when the adapter is built. fromJson reads the keys in any order into locals and
 * records in a bit mask which optional keys appeared. It then builds the object through either the
 * primary constructor or a reflectively cached defaults constructor. toJson writes the four keys
 * back in a fixed order.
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
 * [com.squareup.moshi.JsonAdapter] for [MessageDefaultContent].
 */
class MessageDefaultContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageDefaultContent>() {
    /**
     * selectName returns each name's index in this list, so the numbered branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "m.relates_to", "m.new_content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msgType")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "newContent")

    @Volatile
    private var constructorRef: Constructor<MessageDefaultContent>? = null

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(MessageDefaultContent)") }

    override fun fromJson(reader: JsonReader): MessageDefaultContent? {
        var msgType: String? = null
        var body: String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: Map<String, Any?>? = null
        // Each set bit marks a constructor parameter that should take its default. Bit 2 (value 4)
        // and bit 3 (value 8) are cleared when m.relates_to and m.new_content are read. Bits 0 and
        // 1, for msgType and body, are never cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A msgtype present as JSON null fails here with unexpectedNull; an absent
                    // msgtype is only caught after the loop by missingProperty.
                    msgType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader)
                }
                1 -> {
                                  body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    relatesTo = this.nullableRelationDefaultContentAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed as the
                    // argument rather than the declared default being used.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    newContent = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()

        // -13 is -1 with the bits 4 and 8 cleared, meaning both optional keys appeared; every
        // argument is then known and the plain constructor is called without reflection.
        if (mask0 == -13) {
            return MessageDefaultContent(
                     msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                     body = body ?: throw Util.missingProperty("body", "body", reader),
                     relatesTo = relatesTo,
                     newContent = newContent
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the mask and a marker argument, and
            // fills in each parameter whose bit is still set. Example: input with only msgtype,
            // body and m.relates_to gives a mask of -1 & ~4 = -5. Bit 8 stays set, so newContent
            // takes its declared default.
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<MessageDefaultContent> =
                localConstructorRef ?: MessageDefaultContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@MessageDefaultContentJsonAdapter.constructorRef = it
                }

            return localConstructor.newInstance(
                    msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    relatesTo,
                    newContent,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageDefaultContent?) {
        if (value != null) {
            writer.beginObject()
            writer.name("msgtype")
            this.stringAdapter.toJson(writer, value.msgType)
            writer.name("body")
            this.stringAdapter.toJson(writer, value.body)
            // Null optional values are still passed to their adapters under their names; whether a
            // null pair reaches the output depends on the writer's serializeNulls setting.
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
