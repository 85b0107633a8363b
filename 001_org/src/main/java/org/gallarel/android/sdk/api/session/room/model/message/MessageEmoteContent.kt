/*
 * Models an emote message's content, tying each property to its JSON key; msgType and body are
 * required and the other four properties default to null.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
data class MessageEmoteContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any?>? = null
) : MessageContentWithFormattedBody
