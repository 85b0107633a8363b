/*
 * Treats event content as a string-keyed map and converts it to and from models through one shared
 * Moshi instance with Kotlin reflection support.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

typealias Content = Map<String, Any?>

object ContentMapper {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val contentType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
}

/**
 * Reads a content map as the given model.
 */
inline fun <reified T> Content?.toModel(): T? {
    // Null content gives null, and any adapter failure, such as a missing required field, also
    // gives null instead of throwing.
    this ?: return null
    return try {
        ContentMapper.moshi.adapter(T::class.java).fromJsonValue(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Writes a model as a content map.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> T.toContent(): Content {
    // The cast expects T to serialize to a JSON object; a model that serializes to a list or a
    // string throws ClassCastException.
    return ContentMapper.moshi.adapter(T::class.java).toJsonValue(this) as Content
}
