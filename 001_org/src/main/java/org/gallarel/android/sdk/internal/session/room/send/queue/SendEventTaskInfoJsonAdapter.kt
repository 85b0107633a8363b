/*
 * Converts SendEventTaskInfo to and from a JSON object with the keys type, localEchoId, encrypt
 * and order, using adapters obtained from the given Moshi instance. fromJson accepts the keys in
 * any order and skips unknown ones. It records in a bit mask whether the defaulted type parameter
 * was supplied, then either calls the constructor directly or calls a synthetic defaults
 * constructor looked up once by reflection and cached. toJson writes all four keys.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/* ktlint-disable max-line-length */
public class SendEventTaskInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendEventTaskInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases 0 to 3 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "localEchoId", "encrypt", "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "order")

    /**
     * A lookup made by one thread is shared with the others. If two threads race, each does its
     * own lookup and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<SendEventTaskInfo>? = null

    public override fun toString(): String = buildString { append("GeneratedJsonAdapter(SendEventTaskInfo)") }

    public override fun fromJson(reader: JsonReader): SendEventTaskInfo {
        reader.beginObject()
        var type: String? = null
        var localEchoId: String? = null
        var encrypt: Boolean? = null
        var order: Int? = null
        // Starts with all bits set. Reading type clears bit 0, so -1 becomes 0xfffffffe, and that
        // exact value is what selects the direct constructor below.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for type throws instead of falling back to its
                    // default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> localEchoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localEchoId",
                    "localEchoId", reader)

                // A JSON null and a missing key both leave encrypt null.
                2 -> encrypt = nullableBooleanAdapter.fromJson(reader)

                3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                    reader)
            }
        }
        reader.endObject()
        // Only true when type was read. Otherwise type stays null and its default must come from
        // the defaults constructor.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are non-null, so we can call the constructor
            return SendEventTaskInfo(
                type = type as String,
                localEchoId = localEchoId ?: throw Util.missingProperty("localEchoId", "localEchoId",
                    reader),
                encrypt = encrypt,
                order = order ?: throw Util.missingProperty("order", "order", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SendEventTaskInfo> = this.constructorRef ?:
        SendEventTaskInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing mask marks type as not supplied so its default is used, and null fills the
        // marker slot. A missing localEchoId or order throws before any object is built.
        return localConstructor.newInstance(
            type,
            localEchoId ?: throw Util.missingProperty("localEchoId", "localEchoId", reader),
            encrypt,
            order ?: throw Util.missingProperty("order", "order", reader),
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SendEventTaskInfo?): Unit {
        if (value_ == null) {
            // This adapter itself rejects null. A nullable value needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("localEchoId")
        stringAdapter.toJson(writer, value_.localEchoId)
        writer.name("encrypt")
        nullableBooleanAdapter.toJson(writer, value_.encrypt)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
/* ktlint-enable max-line-length */
