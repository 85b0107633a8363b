package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.JsonAdapter
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.ContentMapper as ContentTypes

/**
 * The content maps of events as JSON text, the way the database keeps them.
 */
internal object ContentMapper {

    private val adapter: JsonAdapter<Content> by lazy {
        ContentTypes.moshi.adapter<Content>(ContentTypes.contentType)
    }

    fun map(content: String?): Content? {
        return content?.let { adapter.fromJson(it) }
    }

    fun map(content: Content?): String? {
        return content?.let { adapter.toJson(it) }
    }
}
