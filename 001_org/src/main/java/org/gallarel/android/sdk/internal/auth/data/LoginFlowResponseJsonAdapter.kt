/*
 * Converts between JSON responses and LoginFlowResponse by handing each list element to the
 * adapter that Moshi supplies for LoginFlow, skipping unknown keys. The single field has no
 * default, so no mask or reflective constructor is needed.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi


internal class LoginFlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginFlowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flows")

    /**
     * The parameterized List<LoginFlow> type makes Moshi resolve element conversion through its
     * adapter for LoginFlow.
     */
    private val nullableListOfLoginFlowAdapter: JsonAdapter<List<LoginFlow>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LoginFlow::class.java), emptySet(), "flows")

    override fun toString(): String = "GeneratedJsonAdapter(LoginFlowResponse)"

    override fun fromJson(reader: JsonReader): LoginFlowResponse {
        var flows: List<LoginFlow>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // flows
                    flows = nullableListOfLoginFlowAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing flows key leaves flows null, which is the same result as an explicit JSON
        // null.
        return LoginFlowResponse(
                flows
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginFlowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flows")
        nullableListOfLoginFlowAdapter.toJson(writer, value_.flows)
        writer.endObject()
    }
}
