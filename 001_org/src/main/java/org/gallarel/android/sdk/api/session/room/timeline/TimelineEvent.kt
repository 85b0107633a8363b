package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageDefaultContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.toMessageContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * An event of a room's timeline, with who sent it as the room knew them then.
 */
data class TimelineEvent(
        val root: Event,
        val localId: Long,
        val eventId: String,
        val displayIndex: Int,
        val senderInfo: SenderInfo,
        val readReceipts: List<ReadReceipt> = emptyList()
) {
    val roomId: String = root.roomId ?: ""
}

data class SenderInfo(
        val userId: String,
        val displayName: String?,
        val avatarUrl: String?
) {
    val disambiguatedDisplayName: String = displayName?.takeIf { it.isNotBlank() } ?: userId
}

/** The message's content; for an edit, the new content. */
fun TimelineEvent.getLastMessageContent(): MessageContent? {
    if (root.getClearType() != EventType.MESSAGE) return null
    val content = root.getClearContent() ?: return null
    val newContent = content["m.new_content"]
    @Suppress("UNCHECKED_CAST")
    return ((newContent as? Map<String, Any?>) ?: content).toMessageContent()
}

private fun TimelineEvent.relatesTo(): RelationDefaultContent? =
        root.getClearContent().toModel<MessageDefaultContent>()?.relatesTo

/** A reply to another event. */
fun TimelineEvent.isReply(): Boolean = relatesTo()?.inReplyTo?.eventId != null

/** An edit of another event. */
fun TimelineEvent.isEdition(): Boolean = relatesTo()?.type == RelationType.REPLACE

/**
 * The text to edit: the body, or the formatted body when asked and there is one; a reply's quoted
 * fallback is kept (see ContentUtils).
 */
fun TimelineEvent.getTextEditableContent(formatted: Boolean): String {
    val content = getLastMessageContent() ?: return ""
    val clearContent = root.getClearContent()
    @Suppress("UNCHECKED_CAST")
    val source = (clearContent?.get("m.new_content") as? Map<String, Any?>) ?: clearContent
    val formattedBody = source?.get("formatted_body") as? String
    return if (formatted && formattedBody != null) formattedBody else content.body
}

fun TimelineEvent.isTextMessage(): Boolean = getLastMessageContent()?.msgType == MessageType.MSGTYPE_TEXT

object RelationType {
    const val ANNOTATION = "m.annotation"
    const val REPLACE = "m.replace"
    const val REFERENCE = "m.reference"
    const val THREAD = "m.thread"
}
