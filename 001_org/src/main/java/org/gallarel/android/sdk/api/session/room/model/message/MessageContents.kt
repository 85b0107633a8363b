/*
 * Models the kinds of message content a room event can carry, and picks one from a raw content
 * map. Text, image, video and file contents each bind their JSON keys through Moshi annotations.
 * The attachment kinds share url, mimeType and fileName, and read mimeType from their nested info
 * object instead of storing it. toMessageContent reads the msgtype key and decodes the whole map
 * as the matching class, falling back to the default content for any other type.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * Notices decode here too, because toMessageContent sends m.notice to this class; msgType keeps
 * the JSON value, so a notice stays "m.notice".
 */
data class MessageTextContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_TEXT,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Content? = null
) : MessageContentWithFormattedBody

/** The size and kind of an image (also a video's thumbnail). */
data class ImageInfo(
        @Json(name = "mimetype") val mimeType: String? = null,
        @Json(name = "w") val width: Int = 0,
        @Json(name = "h") val height: Int = 0,
        @Json(name = "size") val size: Long = 0
)

/**
 * Width, height, size and duration all default to 0 when the JSON leaves them out; the thumbnail
 * has its own ImageInfo and its own URL.
 */
data class VideoInfo(
        @Json(name = "mimetype") val mimeType: String? = null,
        @Json(name = "w") val width: Int = 0,
        @Json(name = "h") val height: Int = 0,
        @Json(name = "size") val size: Long = 0,
        @Json(name = "duration") val duration: Int = 0,
        @Json(name = "thumbnail_info") val thumbnailInfo: ImageInfo? = null,
        @Json(name = "thumbnail_url") val thumbnailUrl: String? = null
)

/**
 * Only the MIME type and byte size of a generic file; size is 0 when it is absent.
 */
data class FileInfo(
        @Json(name = "mimetype") val mimeType: String? = null,
        @Json(name = "size") val size: Long = 0
)

/**
 * All three fields can be null, so callers must fall back, as getFileName does to the body.
 */
interface MessageWithAttachmentContent : MessageContent {
    val url: String?
    val mimeType: String?
    val fileName: String?
}

/** The attachment's name: its file name, else the message body. */
fun MessageWithAttachmentContent.getFileName(): String = fileName ?: body

data class MessageImageContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_IMAGE,
        @Json(name = "body") override val body: String,
        @Json(name = "info") val info: ImageInfo? = null,
        @Json(name = "url") override val url: String? = null,
        @Json(name = "filename") override val fileName: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Content? = null
) : MessageWithAttachmentContent {
    /**
     * Derived rather than read from JSON: null when the info object or its mimetype is missing.
     */
    override val mimeType: String? get() = info?.mimeType
}

data class MessageVideoContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_VIDEO,
        @Json(name = "body") override val body: String,
        @Json(name = "info") val videoInfo: VideoInfo? = null,
        @Json(name = "url") override val url: String? = null,
        @Json(name = "filename") override val fileName: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Content? = null
) : MessageWithAttachmentContent {
    override val mimeType: String? get() = videoInfo?.mimeType
}

data class MessageFileContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_FILE,
        @Json(name = "body") override val body: String,
        @Json(name = "info") val info: FileInfo? = null,
        @Json(name = "url") override val url: String? = null,
        @Json(name = "filename") override val fileName: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Content? = null
) : MessageWithAttachmentContent {
    override val mimeType: String? get() = info?.mimeType
}

/** The message content of a content map, by its `msgtype`. */
fun Content.toMessageContent(): MessageContent? {
    // Matches the raw msgtype value. A missing key, or one such as m.audio or m.location, falls to
    // the default content, so an audio message keeps only its type, body and relations.
    return when (this["msgtype"]) {
        MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE -> toModel<MessageTextContent>()
        MessageType.MSGTYPE_EMOTE -> toModel<MessageEmoteContent>()
        MessageType.MSGTYPE_IMAGE -> toModel<MessageImageContent>()
        MessageType.MSGTYPE_VIDEO -> toModel<MessageVideoContent>()
        MessageType.MSGTYPE_FILE -> toModel<MessageFileContent>()
        else -> toModel<MessageDefaultContent>()
    }
}
