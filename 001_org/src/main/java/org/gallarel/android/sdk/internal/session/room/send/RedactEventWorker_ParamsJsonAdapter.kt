/*
 * Converts RedactEventWorker.Params to and from a JSON object with Moshi. fromJson reads keys in
 * any order into locals and records in a bit mask whether withRelTypes and lastFailureMessage
 * appeared. If both appeared, it calls the normal constructor. Otherwise it uses a cached
 * reflective constructor that fills the missing ones with their declared defaults. toJson writes
 * the seven keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker.Params

internal class RedactEventWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * The order of these names fixes the index selectName returns, so the when branches and mask
     * bits in fromJson depend on it; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "txID",
        "roomId",
        "eventId",
        "reason",
        "withRelTypes",
        "lastFailureMessage",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "withRelTypes",
    )

    /**
     * Caches the reflective constructor across calls; if two threads race, each looks it up and
     * stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<Params>? = null
    override fun fromJson(reader: JsonReader): Params {
        var sessionId: String? = null
        var txID: String? = null
        var roomId: String? = null
        var eventId: String? = null
        var reason: String? = null
        var withRelTypes: List<String>? = null
        var lastFailureMessage: String? = null
        reader.beginObject()
        // All bits start set, and a set bit tells the synthetic constructor to use that
        // parameter's default; only bits 5 and 6 are cleared below, when their keys appear.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string fails here with unexpectedNull;
                    // an absent key is only caught after the object ends, by missingProperty.
                    sessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }
                1 -> {
                    txID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("txID", "txID", reader)
                }
                2 -> {
                    roomId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                }
                3 -> {
                    eventId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                }
                // reason clears no mask bit, so it is passed on as read and stays null when
                // absent.
                4 -> reason = nullableStringAdapter.fromJson(reader)
                5 -> {
                    withRelTypes = nullableListOfStringAdapter.fromJson(reader)
                    // 0x20 is bit 5, matching withRelTypes' position (index 5) among the
                    // constructor parameters.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // If all defaulted properties were present, avoid the reflective constructor and instantiate directly
        if (mask == -97) {
            // -1 with bits 5 and 6 cleared is -1 - 32 - 64 = -97, so both defaulted keys were
            // present, even if their values were null. If only lastFailureMessage appeared, mask
            // is -65 and the reflective path fills withRelTypes with its default.
            val sessionIdOrThrow = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
            val txIDOrThrow = txID ?: throw Util.missingProperty("txID", "txID", reader)
            val roomIdOrThrow = roomId ?: throw Util.missingProperty("roomId", "roomId", reader)
            val eventIdOrThrow = eventId ?: throw Util.missingProperty("eventId", "eventId", reader)
            return Params(
                sessionId = sessionIdOrThrow,
                txID = txIDOrThrow,
                roomId = roomIdOrThrow,
                eventId = eventIdOrThrow,
                reason = reason,
                withRelTypes = withRelTypes,
                lastFailureMessage = lastFailureMessage
            )
        }

        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Synthetic default-arguments constructor: the properties, then the mask and a marker
            localConstructorRef = Params::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructorRef
        }
        // The required checks are repeated because this path skips the earlier ones; the trailing
        // null fills the marker parameter.
        return localConstructorRef.newInstance(
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            txID ?: throw Util.missingProperty("txID", "txID", reader),
            roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
            eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            reason,
            withRelTypes,
            lastFailureMessage,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Params?) {
        // A null Params is rejected rather than written as JSON null; callers that need null must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are emitted in the same order as options, and the nullable values are handed to
        // their adapters unchanged.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("txID")
        stringAdapter.toJson(writer, value.txID)
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("withRelTypes")
        nullableListOfStringAdapter.toJson(writer, value.withRelTypes)
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value.lastFailureMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString { append("GeneratedJsonAdapter(RedactEventWorker.Params)") }
    }
}
