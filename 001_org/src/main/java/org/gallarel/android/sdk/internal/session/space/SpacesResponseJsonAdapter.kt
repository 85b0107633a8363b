/*
 * Converts SpacesResponse to and from JSON with Moshi, handing each field to a nested adapter
 * built once in the constructor. fromJson matches key names against the options table and records
 * in a bitmask which fields appeared. It then uses the plain constructor or the defaults
 * constructor, caching the reflective lookup for the latter. toJson writes both keys.
 */
package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SpacesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpacesResponse>() {
    /**
     * Index order must match the when branches below: 0 is next_batch, 1 is rooms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_batch", "rooms")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nextBatch")

    private val nullableListOfSpaceChildSummaryResponseAdapter: JsonAdapter<List<SpaceChildSummaryResponse>?> =
            moshi.adapter<List<SpaceChildSummaryResponse>?>(Types.newParameterizedType(List::class.java,
            SpaceChildSummaryResponse::class.java), emptySet(), "rooms")

    /**
     * Filled on the first object with a missing field; Volatile so other threads see the stored
     * reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpacesResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SpacesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SpacesResponse {
        var nextBatch: String? = null
        var rooms: List<SpaceChildSummaryResponse>? = null
        // Bits still set mark fields missing from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that next_batch was present, even when its value was
                    // JSON null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rooms = nullableListOfSpaceChildSummaryResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has every bit set except the low two, meaning both fields were seen; if only
        // next_batch was seen the mask is -2, which takes the reflective path.
        if (mask0 == -4) {
            return SpacesResponse(
                    nextBatch = nextBatch,
                    rooms = rooms
            )
        }
        // Some fields were absent: let the synthetic defaults constructor fill them in
        val localConstructor: Constructor<SpacesResponse> = this.constructorRef
                ?: SpacesResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(nextBatch, rooms, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SpacesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_batch")
        // Null properties still go through the nullable adapter, so both keys are always written.
        nullableStringAdapter.toJson(writer, value_.nextBatch)
        writer.name("rooms")
        nullableListOfSpaceChildSummaryResponseAdapter.toJson(writer, value_.rooms)
        writer.endObject()
    }
}
