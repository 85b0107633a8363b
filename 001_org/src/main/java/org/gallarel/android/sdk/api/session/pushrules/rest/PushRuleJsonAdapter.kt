/*
 * Converts a JSON object with the keys actions, default, enabled, rule_id, conditions and pattern
 * to and from a PushRule, handing each value to an adapter for its type obtained from the Moshi
 * instance. Reading collects fields into locals and tracks which optional keys appeared in a
 * bitmask. It then builds the object either through the primary constructor or through a
 * reflective constructor that takes that mask. Writing emits every key in a fixed order.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class PushRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PushRule>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the branch
   * numbers in fromJson; rule_id is the JSON spelling of ruleId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions", "default", "enabled",
      "rule_id", "conditions", "pattern")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "actions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "default")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  private val nullableListOfPushConditionAdapter: JsonAdapter<List<PushCondition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushCondition::class.java),
      emptySet(), "conditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pattern")

  /**
   * Holds the reflective constructor: the first read that lacks an optional key looks it up and
   * stores it, and later reads reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<PushRule>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PushRule").append(')') }

  override fun fromJson(reader: JsonReader): PushRule {
    var actions: List<Any>? = null
    var default: Boolean? = null
    var enabled: Boolean? = null
    var ruleId: String? = null
    var conditions: List<PushCondition>? = null
    var pattern: String? = null
    // Starts with every bit set. Each optional key that appears clears the bit at its constructor
    // position (default 1, conditions 4, pattern 5), and any bit left set tells the constructor to
    // use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null actions, enabled or rule_id fails here at once; an absent one fails
        // after the loop with missingProperty.
        0 -> {
          // actions was null.
          actions = listOfAnyAdapter.fromJson(reader) ?: throw unexpectedNull("actions", "actions",
              reader)
        }
        1 -> {
          // Optional field null check
          default = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1, and an explicit JSON null still counts as present, so default
          // becomes null rather than its declared default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // enabled was null.
          enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled",
              reader)
        }
        3 -> {
          // ruleId was null.
          ruleId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ruleId", "rule_id",
              reader)
        }
        4 -> {
          // Optional field null check
          conditions = nullableListOfPushConditionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Optional field null check
          pattern = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 4 and 5 cleared is -1 - 2 - 16 - 32 = -51, which is 0xffffffcd; any other
    // value means at least one optional key was absent.
    if (mask0 == 0xffffffcd.toInt()) {
      // All optional fields were present, so the primary constructor can be used.
      return PushRule(
          actions = actions ?: throw missingProperty("actions", "actions", reader),
          default = default,
          enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
          ruleId = ruleId ?: throw missingProperty("ruleId", "rule_id", reader),
          conditions = conditions,
          pattern = pattern
      )
    } else {
      // The lookup matches the six parameters plus an Int mask and a marker parameter, the
      // overload Kotlin uses for default arguments; the marker is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          PushRule::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here, so a missing actions, enabled or rule_id throws
      // before the constructor runs.
      return localConstructorRef.newInstance(
          actions ?: throw missingProperty("actions", "actions", reader),
          default,
          enabled ?: throw missingProperty("enabled", "enabled", reader),
          ruleId ?: throw missingProperty("ruleId", "rule_id", reader),
          conditions,
          pattern,
          mask0,
          null
      )
    }
  }

  /**
   * Null input is rejected rather than written as JSON null; callers that want null output must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PushRule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    listOfAnyAdapter.toJson(writer, value.actions)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value.default)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("rule_id")
    stringAdapter.toJson(writer, value.ruleId)
    writer.name("conditions")
    nullableListOfPushConditionAdapter.toJson(writer, value.conditions)
    writer.name("pattern")
    nullableStringAdapter.toJson(writer, value.pattern)
    writer.endObject()
  }
}
