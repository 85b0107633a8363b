/*
 * Converts a JSON object holding five optional lists of PushRule, keyed content, override, room,
 * sender and underride, to and from a RuleSet. One list adapter is reused for every key. Reading
 * records which keys appeared in a bitmask and uses the primary constructor only when all five
 * did. Otherwise a cached reflective constructor receives the mask, so missing lists take their
 * declared defaults. Writing emits all five keys in order.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
  /**
   * Indices 0 to 4 from selectName follow this order, which also matches the constructor's
   * parameter order and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "override", "room",
      "sender", "underride")

  /**
   * A single adapter decodes every key, since each value has the same list type.
   */
  private val nullableListOfPushRuleAdapter: JsonAdapter<List<PushRule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushRule::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<RuleSet>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("RuleSet").append(')') }

  override fun fromJson(reader: JsonReader): RuleSet {
    var content: List<PushRule>? = null
    var override: List<PushRule>? = null
    var room: List<PushRule>? = null
    var sender: List<PushRule>? = null
    var underride: List<PushRule>? = null
    // Key i clears bit i, from content with 0xfffffffe clearing bit 0 up to underride with
    // 0xffffffef clearing bit 4; an explicit null counts as present and clears its bit too.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Optional field null check
          content = nullableListOfPushRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Optional field null check
          override = nullableListOfPushRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Optional field null check
          room = nullableListOfPushRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Optional field null check
          sender = nullableListOfPushRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Optional field null check
          underride = nullableListOfPushRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x20 is 0xffffffe0, which is -1 with bits 0 to 4 cleared, so equality means all five keys
    // appeared. For example, an object with only override leaves mask0 at -3 and takes the
    // reflective path.
    if (mask0 == -0x20) {
      return RuleSet(
          content = content,
          override = override,
          room = room,
          sender = sender,
          underride = underride
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; no field is required, so
      // even an empty object builds a RuleSet.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          RuleSet::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          content,
          override,
          room,
          sender,
          underride,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws NullPointerException instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: RuleSet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfPushRuleAdapter.toJson(writer, value.content)
    writer.name("override")
    nullableListOfPushRuleAdapter.toJson(writer, value.override)
    writer.name("room")
    nullableListOfPushRuleAdapter.toJson(writer, value.room)
    writer.name("sender")
    nullableListOfPushRuleAdapter.toJson(writer, value.sender)
    writer.name("underride")
    nullableListOfPushRuleAdapter.toJson(writer, value.underride)
    writer.endObject()
  }
}
