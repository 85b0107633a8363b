package org.gallarel.android.sdk.api.session.room.model.relation

import com.squareup.moshi.Json

/**
 * The `m.relates_to` of an event's content: a reply, an edit, a reaction or a thread.
 */
data class RelationDefaultContent(
        @Json(name = "rel_type") val type: String? = null,
        @Json(name = "event_id") val eventId: String? = null,
        @Json(name = "m.in_reply_to") val inReplyTo: ReplyToContent? = null,
        @Json(name = "key") val key: String? = null,
        @Json(name = "is_falling_back") val isFallingBack: Boolean? = null
)

data class ReplyToContent(
        @Json(name = "event_id") val eventId: String? = null
)
