/*
 * Converts Fingerprint values to and from a JSON object with "bytes" and "hashType" fields. The
 * constructor gets a delegate adapter for each field type from the supplied Moshi instance.
 * fromJson accepts the fields in any order, skips unknown names, and throws if either field is
 * null or absent. toJson writes both fields in a fixed order and rejects a null Fingerprint.
 */
package org.gallarel.android.sdk.api.network.ssl

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class FingerprintJsonAdapter(moshi: Moshi) : JsonAdapter<Fingerprint>() {
    private val options: JsonReader.Options

    private val byteArrayAdapter: JsonAdapter<ByteArray>

    private val hashTypeAdapter: JsonAdapter<Fingerprint.HashType>

    init {
        // The order of these names sets the selectName indices used in fromJson: 0 is "bytes", 1
        // is "hashType".
        val selectOptions: JsonReader.Options = JsonReader.Options.of("bytes", "hashType")
        options = selectOptions
        val set: Set<Annotation> = emptySet()
        val bytesAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, set, "bytes")
        byteArrayAdapter = bytesAdapter
        val set2: Set<Annotation> = emptySet()
        val typeAdapter: JsonAdapter<Fingerprint.HashType> = moshi.adapter(Fingerprint.HashType::class.java, set2, "hashType")
        hashTypeAdapter = typeAdapter
    }

    override fun fromJson(reader: JsonReader): Fingerprint {
        reader.beginObject()
        var bytes: ByteArray? = null
        var hashType: Fingerprint.HashType? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip branch
            // below.
            var index: Int = reader.selectName(options)
            if (index != -1) {
                // Index 0 falls through to the bytes read below; index 1 reads hashType and
                // continues the loop.
                if (index != 0) {
                    if (index != 1) continue
                    val type: Fingerprint.HashType? = hashTypeAdapter.fromJson(reader)
                    if (type == null) {
                        val unexpectedNull =
                            Util.unexpectedNull("hashType", "hashType", reader)
                        throw unexpectedNull
                    } else {
                        hashType = type
                        continue
                    }
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                val array: ByteArray? = byteArrayAdapter.fromJson(reader)
                if (array == null) {
                    val unexpectedNull2 =
                        Util.unexpectedNull("bytes", "bytes", reader)
                    throw unexpectedNull2
                } else bytes = array
            } else {
                // Unknown fields are dropped, so {"bytes":…,"hashType":…,"extra":1} still parses.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been read, so a missing field is
        // reported once the closing brace is consumed.
        if (bytes == null) {
            val missingProperty = Util.missingProperty("bytes", "bytes", reader)
            throw missingProperty
        }
        if (hashType == null) {
            val missingProperty2 =
                Util.missingProperty("hashType", "hashType", reader)
            throw missingProperty2
        }
        return Fingerprint(bytes, hashType)
    }

    override fun toJson(writer: JsonWriter, value_: Fingerprint?) {
        if (value_ == null) {
            // Throws; nullable values have to go through nullSafe()
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("bytes")
            byteArrayAdapter.toJson(writer, value_.bytes)
            writer.name("hashType")
            hashTypeAdapter.toJson(writer, value_.hashType)
            writer.endObject()
            return
        }
    }

    public override fun toString(): String {
        return buildString { append("GeneratedJsonAdapter(Fingerprint)") }
    }
}
