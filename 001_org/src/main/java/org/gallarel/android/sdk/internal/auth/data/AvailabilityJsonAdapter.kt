/*
 * Converts between JSON objects and Availability by reading the single "available" key and
 * skipping all other keys. fromJson records in an int mask whether the key was seen. It then
 * builds the object either with the plain constructor or through a reflectively cached defaults
 * constructor. toJson always writes the key.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor


internal class AvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Availability>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

    @Volatile
    private var constructorRef: Constructor<Availability>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Availability)"

    override fun fromJson(reader: JsonReader): Availability {
        var available: Boolean? = null
        // Bit 0 set means "available" has not been seen yet; -1 starts with every bit set.
        var localMutableInt = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // available
                    available = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is kept
                    // instead of the default. A repeated key clears the same bit again, and the
                    // last value wins.
                    localMutableInt = localMutableInt and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // If the key was present, the mask is -2 and the plain constructor is enough. If it was
        // absent, the mask stays -1 and control falls through.
        if (localMutableInt == 0xfffffffe.toInt()) {
            return Availability(
                available
            )
        }

        val constructorRef =
            this.constructorRef
                ?: Availability::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

        // Bit 0 is still set, so the defaults constructor uses the declared default null for
        // available.
        return constructorRef.newInstance(available, localMutableInt, null)
    }

    override fun toJson(writer: JsonWriter, value_: Availability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }
}
