/*
 * Converts DeactivateLiveLocationShareWorker.Params to and from JSON objects with Moshi. fromJson
 * matches each key to its position in options and parses the value with a String adapter that
 * either rejects null or accepts it. It also records in a bit mask whether lastFailureMessage was
 * present. If it was, the plain constructor builds the result; if not, a reflective constructor
 * that applies the Kotlin default is looked up once and cached. toJson writes all four keys in a
 * fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DeactivateLiveLocationShareWorker_ParamsJsonAdapter(
  moshi: Moshi) : JsonAdapter<DeactivateLiveLocationShareWorker.Params>() {
  /**
   * Each name's index here is the number selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "lastFailureMessage",
      "eventId", "roomId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFailureMessage")

  /**
   * Volatile so a constructor cached on one thread is visible to others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<DeactivateLiveLocationShareWorker.Params>? =
      null


  override fun fromJson(reader: JsonReader): DeactivateLiveLocationShareWorker.Params {
    // All bits start set; bit value 2 stands for lastFailureMessage and is cleared when that key
    // is read, e.g. -1 and -3 gives -3.
    var i = -1
    var sessionId: String? = null
    var lastFailureMessage: String? = null
    var eventId: String? = null
    var roomId: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here rather than being treated as
        // absent.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader
        )

        1 -> {
          lastFailureMessage= nullableStringAdapter.fromJson(reader)
          i = i  and -0x3 // clears the bit of the defaulted lastFailureMessage parameter
        }

        2 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader
        )

        3 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -3 means the only defaultable parameter was supplied, so no default is needed.
    if (i == -0x3) {
      if (sessionId == null) {
        throw Util.missingProperty("sessionId", "sessionId", reader)
      }
      if (eventId == null) {
        throw Util.missingProperty("eventId", "eventId", reader)
      }
      if (roomId == null) {
        throw Util.missingProperty("roomId", "roomId", reader)
      }
      return DeactivateLiveLocationShareWorker.Params(
          sessionId = sessionId,
          lastFailureMessage = lastFailureMessage,
          eventId = eventId,
          roomId = roomId
      )
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // This constructor takes the four values, then the mask and a marker argument.
        localConstructor =
            DeactivateLiveLocationShareWorker.Params::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      if (sessionId == null) {
        throw Util.missingProperty("sessionId", "sessionId", reader)
      }
      if (eventId == null) {
        throw Util.missingProperty("eventId", "eventId", reader)
      }
      if (roomId == null) {
        throw Util.missingProperty("roomId", "roomId", reader)
      }
      // With mask -1, bit 2 is still set, so lastFailureMessage gets its declared default instead
      // of the null held here.
      return localConstructor.newInstance(sessionId, lastFailureMessage, eventId, roomId, i,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeactivateLiveLocationShareWorker.Params?) {
    if (value_ == null) {
      // Null values are rejected.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)

    writer.name("lastFailureMessage")
    nullableStringAdapter.toJson(writer, value_.lastFailureMessage)

    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)

    writer.name("roomId")
    stringAdapter.toJson(writer, value_.roomId)

    writer.endObject()
  }


  override fun toString(): String {
    return buildString { append("GeneratedJsonAdapter(DeactivateLiveLocationShareWorker.Params)") }
  }
}
