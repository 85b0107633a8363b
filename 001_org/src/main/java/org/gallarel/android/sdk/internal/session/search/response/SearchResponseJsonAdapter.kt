/*
 * Converts a SearchResponse to and from a JSON object whose single required key
 * "search_categories" is decoded by a nested adapter obtained from the supplied Moshi. Reading
 * matches each name against a fixed options table, keeps the last value seen for the key and skips
 * unknown keys. It throws if the key is absent or null. Writing always emits that one key.
 */
package org.gallarel.android.sdk.internal.session.search.response

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("search_categories")

    private val searchResponseCategoriesAdapter: JsonAdapter<SearchResponseCategories> =
            moshi.adapter(SearchResponseCategories::class.java, emptySet(), "searchCategories")

    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()
        var searchCategories: SearchResponseCategories? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "search_categories" and -1 for any other name; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> searchCategories = searchResponseCategoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchCategories",
                                "search_categories", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, so a SearchResponse is never built without categories.
        return SearchResponse(
                searchCategories = searchCategories ?: throw Util.missingProperty("searchCategories",
                        "search_categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_categories")
        searchResponseCategoriesAdapter.toJson(writer, value_.searchCategories)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(SearchResponse)") }
    }
}
