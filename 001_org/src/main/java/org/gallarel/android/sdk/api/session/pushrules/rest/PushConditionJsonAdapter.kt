/*
 * Reads and writes PushCondition as a JSON object with the names kind, key, pattern and is, where
 * the JSON name is maps to the property iz. fromJson records in a bit mask which optional names
 * appeared. When all three appear, it calls the plain constructor. Otherwise it passes the mask to
 * Kotlin's default-argument constructor, which is looked up by reflection once and cached in
 * constructorRef.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PushConditionJsonAdapter(moshi: Moshi) : JsonAdapter<PushCondition>() {
    /**
     * Volatile, so a constructor looked up by one thread is seen by others; a race only repeats
     * the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PushCondition>? = null
    /**
     * selectName returns this list's index, 0 to 3, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "key", "pattern", "is")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kind")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): PushCondition {
        var kind: String? = null
        var key: String? = null
        var pattern: String? = null
        var iz: String? = null
        // A bit is cleared for each optional property present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // kind may not be null: an explicit null fails here, while an absent kind fails
                // only after the whole object is read.
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    // Bits 1, 2 and 3 match the constructor positions of key, pattern and iz; bit
                    // 0, for kind, is never cleared.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pattern = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    iz = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three optional names read, mask0 is -1 with 2, 4 and 8 cleared, giving -15, so
        // no default is needed; reading only key gives -3 and takes the reflective path.
        if (mask0 == -15) {
            return PushCondition(
                    kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                    key = key,
                    pattern = pattern,
                    iz = iz
            )
        }
        // Missing optional properties fall back to their defaults via the synthetic constructor.
        val localConstructor = this.constructorRef ?: PushCondition::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Each set bit in mask0 makes the constructor use that parameter's declared default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                key,
                pattern,
                iz,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PushCondition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, and a null key, pattern or iz is handed to the
        // nullable adapter as null.
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("pattern")
        nullableStringAdapter.toJson(writer, value.pattern)
        writer.name("is")
        nullableStringAdapter.toJson(writer, value.iz)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PushCondition").append(')')
    }
}
