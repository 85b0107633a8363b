/*
 * Reads and writes MultipleEventSendingDispatcherWorker.Params as JSON, handing each field to a
 * Moshi adapter; the list of LocalEchoIdentifiers goes element by element through Moshi's list
 * support. fromJson collects the four keys in any order into locals and tracks in a bit mask
 * whether lastFailureMessage was present. If it was, the primary constructor is called directly.
 * If not, the Kotlin constructor that fills in parameter defaults is found by reflection, cached,
 * and called with the mask, so lastFailureMessage takes its declared default. sessionId,
 * localEchoIds and isEncrypted are required and must be non-null.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class MultipleEventSendingDispatcherWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleEventSendingDispatcherWorker.Params>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "localEchoIds", "isEncrypted", "lastFailureMessage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")
    /**
     * Built from the parameterized List<LocalEchoIdentifiers> type, so Moshi supplies a list
     * adapter that reads each element with the adapter for LocalEchoIdentifiers.
     */
    private val listOfLocalEchoIdentifiersAdapter: JsonAdapter<List<LocalEchoIdentifiers>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java),
            emptySet(),
            "localEchoIds"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEncrypted")
    /**
     * Unlike stringAdapter, a null from this adapter is accepted and stored, so a JSON null for
     * lastFailureMessage yields null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastFailureMessage")

    @Volatile
    private var constructorRef: Constructor<MultipleEventSendingDispatcherWorker.Params>? = null

    override fun fromJson(reader: JsonReader): MultipleEventSendingDispatcherWorker.Params? {

        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var isEncrypted: Boolean? = null
        var lastFailureMessage: String? = null

        reader.beginObject()
        // Bit mask over constructor parameters, where a set bit means use the default. It starts
        // at -1 (all bits set), and only bit 3 (value 8), the fourth parameter lastFailureMessage,
        // is ever cleared.
        var i: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }
                1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                    }
                }
                2 -> isEncrypted = booleanAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull("isEncrypted", "isEncrypted", reader)
                    }
                }
                3 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clear the default-value bit of lastFailureMessage, since it was present
                    i = i and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked case: with lastFailureMessage present, -1 and 0xFFFFFFF7 gives exactly
        // 0xFFFFFFF7, so no default is needed and the primary constructor runs. Without the key, i
        // stays -1 and the reflective path supplies the default. A present JSON null still counts
        // as present and keeps null.
        if (i == 0xFFFFFFF7.toInt()) {
            return MultipleEventSendingDispatcherWorker.Params(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                    isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    lastFailureMessage = lastFailureMessage
            )
        } else {
            // Synthetic constructor that applies defaults for parameters whose mask bits are set
            val localConstructorRef = constructorRef
                    ?: MultipleEventSendingDispatcherWorker.Params::class.java.getDeclaredConstructor(
                            String::class.java,
                            List::class.java,
                            Boolean::class.javaPrimitiveType!!,
                            String::class.java,
                            Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { this.constructorRef = it }
            // The required arguments are evaluated before the call, so a missing one throws
            // missingProperty before newInstance runs. The trailing null fills the marker
            // parameter that sets this synthetic constructor's signature apart.
            return localConstructorRef.newInstance(
                    /* sessionId = */ sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    /* localEchoIds = */ localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                    /* isEncrypted = */ isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    /* lastFailureMessage = */ lastFailureMessage,
                    /* mask = */ i,
                    /* defaultConstructorMarker = */ null
            )
        }
    }

    /**
     * All four keys are written in a fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleEventSendingDispatcherWorker.Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value_.localEchoIds)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value_.isEncrypted)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(65).apply { append("GeneratedJsonAdapter(").append("MultipleEventSendingDispatcherWorker.Params").append(')') }.toString()
    }
}
