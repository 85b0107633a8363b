package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import unnamed.GenerateAdapter
import unnamed.JsonName

/**
 * Keys absent from the JSON fall back to these null defaults through the adapter's mask. msgtype
 * and body have no default and are required.
 */
@GenerateAdapter(generateAdapter = true)
data class MessageEmoteContent(
        @JsonName(name = "msgtype") override val msgType: String,
        @JsonName(name = "body") override val body: String,
        @JsonName(name = "format") override val format: String? = null,
        @JsonName(name = "formatted_body") override val formattedBody: String? = null,
        @JsonName(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @JsonName(name = "m.new_content") override val newContent: Map<String, Any?>? = null
) : MessageContentWithFormattedBody
