/*
 * Converts ThreePidCredentials to and from a JSON object with Moshi, routing every field through
 * one shared nullable String adapter. fromJson matches keys by index against options, skips
 * unknown keys, and clears one mask bit per known key read. If all three keys were read it calls
 * the plain constructor. Otherwise it uses the Kotlin default-argument constructor, looked up by
 * reflection once and cached in constructorRef, so unread fields get their defaults.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class ThreePidCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<ThreePidCredentials>() {

    // Cached synthetic constructor used when some properties fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<ThreePidCredentials>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "id_server", "sid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "clientSecret")

    override fun fromJson(reader: JsonReader): ThreePidCredentials {
        // All bits start set; reading client_secret, id_server or sid clears bit 0, 1 or 2, so a
        // bit still set marks a field left to its default.
        var mask = -1
        var clientSecret: String? = null
        var idServer: String? = null
        var sid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    idServer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    sid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning every key was read; if only sid was
        // read, mask is -5 and the reflective path runs.
        if (mask == -8) return ThreePidCredentials(clientSecret, idServer, sid)
        else {
            // Two threads may both look the constructor up, but each stores an equivalent value.
            val localConstructor: Constructor<ThreePidCredentials> = this.constructorRef
                    ?: ThreePidCredentials::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(clientSecret, idServer, sid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, _value: ThreePidCredentials?) {
        // Null values are rejected here, so writing JSON null needs a nullSafe() wrapper.
        if (_value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        else {
            // All three keys are written on every call, in the same order as options.
            writer.beginObject()
            writer.name("client_secret")
            nullableStringAdapter.toJson(writer, _value.clientSecret)
            writer.name("id_server")
            nullableStringAdapter.toJson(writer, _value.idServer)
            writer.name("sid")
            nullableStringAdapter.toJson(writer, _value.sid)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString { append("GeneratedJsonAdapter(ThreePidCredentials)") }
    }
}
