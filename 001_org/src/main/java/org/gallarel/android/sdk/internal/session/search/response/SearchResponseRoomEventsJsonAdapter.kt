/*
 * Reads and writes SearchResponseRoomEvents as a JSON object with the keys results, count,
 * highlights and next_batch, each handled by its own nullable adapter from Moshi. fromJson records
 * in a bit mask which keys appeared. It calls the plain constructor when all four were present,
 * and otherwise a reflectively found constructor that fills in defaults, cached after the first
 * lookup. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SearchResponseRoomEventsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResponseRoomEvents>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponseRoomEvents>? = null

    /**
     * The order here fixes the indexes selectName returns and must match the when branches: 0
     * results, 1 count, 2 highlights, 3 next_batch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "results",
            "count",
            "highlights",
            "next_batch",
        )

    private val nullableListOfSearchResponseItemAdapter: JsonAdapter<List<SearchResponseItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResponseItem::class.java,
            ),
            emptySet(),
            "results",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "highlights",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "nextBatch",
        )

    override fun fromJson(reader: JsonReader): SearchResponseRoomEvents {
        reader.beginObject()
        var results: List<SearchResponseItem>? = null
        var count: Int? = null
        var highlights: List<String>? = null
        var nextBatch: String? = null
        // Each property read clears its bit; unset bits tell the default constructor which values to default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = nullableListOfSearchResponseItemAdapter.fromJson(reader)
                    // Clearing bit 0 marks results as supplied even when its JSON value was null,
                    // so the explicit null is kept.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    highlights = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    nextBatch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are dropped so the loop resumes on the next
                    // entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was read. For example, input
        // with only "count" leaves mask0 = -1 and 2.inv() = -3, so the else branch runs.
        if (mask0 == -16) {
            @Suppress("USELESS_CAST")
            return SearchResponseRoomEvents(
                results = results as List<SearchResponseItem>?,
                count = count as Int?,
                highlights = highlights as List<String>?,
                nextBatch = nextBatch as String?,
            )
        } else {
            // The signature is the four property types, then an int mask, then the marker type;
            // this is the constructor Kotlin provides for classes with default parameter values.
            val localConstructor: Constructor<SearchResponseRoomEvents> =
                this.constructorRef ?: SearchResponseRoomEvents::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set in mask0 select the declared default for that parameter: with mask0 =
            // -3, results, highlights and nextBatch become null and count keeps the read value.
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                results,
                count,
                highlights,
                nextBatch,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResponseRoomEvents?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfSearchResponseItemAdapter.toJson(
            writer,
            value_.results,
        )
        writer.name("count")
        nullableIntAdapter.toJson(
            writer,
            value_.count,
        )
        writer.name("highlights")
        nullableListOfStringAdapter.toJson(
            writer,
            value_.highlights,
        )
        writer.name("next_batch")
        nullableStringAdapter.toJson(
            writer,
            value_.nextBatch,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(SearchResponseRoomEvents)")
        }
}
