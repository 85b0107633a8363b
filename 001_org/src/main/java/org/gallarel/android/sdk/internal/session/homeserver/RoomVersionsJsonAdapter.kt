/*
 * Maps RoomVersions to and from a JSON object with Moshi. fromJson accepts keys in any order,
 * records in a bitmask which optional keys appeared, and then uses either the primary constructor
 * or a cached reflective one that fills in defaults. toJson writes all three keys, nulls included.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class RoomVersionsJsonAdapter(moshi: Moshi) : JsonAdapter<RoomVersions>() {
  /**
   * Index order must match the when branches in fromJson: 0 is default, 1 is available, 2 is room
   * capabilities.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "available",
      "org.gallarel.msc3244.room_capabilities")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "default")

  /**
   * One adapter serves both map fields; values typed Any are decoded generically by Moshi.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "available")

  @Volatile
  private var constructorRef: Constructor<RoomVersions>? = null

  override fun toString(): String = buildString { append("GeneratedJsonAdapter(RoomVersions)") }

  override fun fromJson(reader: JsonReader): RoomVersions {
    var default: String? = null
    var available: Map<String, Any?>? = null
    var roomCapabilities: Map<String, Any?>? = null
    // All bits start set and each present optional key clears its bit. With only "available" read,
    // -1 and ~2 gives -3, not -7, so the reflective path runs.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Clears no mask bit, so a missing "default" alone never forces the reflective
        // constructor.
        0 ->
          default = nullableStringAdapter.fromJson(reader)
        1 -> {
          available = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          roomCapabilities = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 2 and 4 cleared, so the primary constructor runs only when both
    // "available" and "org.gallarel.msc3244.room_capabilities" were present, even if null.
    if (mask == -7) {
      return RoomVersions(default, available, roomCapabilities)
    } else {
      // Missing fields fall back to the synthetic constructor that applies default values
      val localConstructor = constructorRef
          ?: RoomVersions::class.java.getDeclaredConstructor(
          String::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(default, available, roomCapabilities, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RoomVersions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("default")
    nullableStringAdapter.toJson(writer, value.default)
    writer.name("available")
    nullableMapOfStringAnyAdapter.toJson(writer, value.available)
    writer.name("org.gallarel.msc3244.room_capabilities")
    nullableMapOfStringAnyAdapter.toJson(writer, value.roomCapabilities)
    writer.endObject()
  }
}
