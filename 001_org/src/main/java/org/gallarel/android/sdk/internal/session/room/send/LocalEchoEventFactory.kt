/*
 * Builds the events the user sends (text, replies, edits, reactions and media) as local echoes
 * that have not been sent yet. Each builder fills a content map and hands it to createEvent. That
 * method gives the event a fresh "$local." transaction id as its event id, plus the sender, the
 * room and local timestamps, and marks it UNSENT.
 */
package org.gallarel.android.sdk.internal.session.room.send

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.getLastMessageContent
import org.gallarel.android.sdk.internal.util.time.Clock
import java.util.UUID

/**
 * Builds the events the user sends, as local echoes: a transaction id for an event id until the
 * homeserver gives its own.
 */
class LocalEchoEventFactory(
        private val userId: String,
        private val clock: Clock
) {

    fun createTextEvent(roomId: String, msgType: String, text: String): Event {
        return createEvent(roomId, EventType.MESSAGE, mapOf("msgtype" to msgType, "body" to text))
    }

    /** A reply: the relation to the replied event, and the quote of it that older clients show. */
    fun createReplyTextEvent(roomId: String, repliedEvent: TimelineEvent, replyText: String): Event {
        // Quotes the replied event's latest message body, or an empty string when it has none.
        val repliedBody = repliedEvent.getLastMessageContent()?.body ?: ""
        // Each line gets "> ", and the first also gets the sender: body "hi\nyou" from @a:x
        // becomes "> <@a:x> hi\n> you", and an empty body gives "> <@a:x> ".
        val quote = repliedBody.lines().joinToString("\n") { "> $it" }.replaceFirst("> ", "> <${repliedEvent.root.senderId}> ")
        val content = mapOf(
                "msgtype" to MessageType.MSGTYPE_TEXT,
                "body" to "$quote\n\n$replyText",
                "m.relates_to" to mapOf("m.in_reply_to" to mapOf("event_id" to repliedEvent.eventId))
        )
        return createEvent(roomId, EventType.MESSAGE, content)
    }

    /** An edit: the new text for the clients that show edits, "* text" for the others. */
    fun createReplaceTextEvent(roomId: String, targetEventId: String, newBodyText: String): Event {
        // Editing to "hello" gives body "* hello", an m.new_content body of "hello" and a replace
        // relation to the target.
        val content = mapOf(
                "msgtype" to MessageType.MSGTYPE_TEXT,
                "body" to "* $newBodyText",
                "m.new_content" to mapOf("msgtype" to MessageType.MSGTYPE_TEXT, "body" to newBodyText),
                "m.relates_to" to mapOf("rel_type" to RelationType.REPLACE, "event_id" to targetEventId)
        )
        return createEvent(roomId, EventType.MESSAGE, content)
    }

    fun createReactionEvent(roomId: String, targetEventId: String, reaction: String): Event {
        // Only a relation: annotation type, target id and key; undoReaction matches this exact
        // shape.
        val content = mapOf(
                "m.relates_to" to mapOf("rel_type" to RelationType.ANNOTATION, "event_id" to targetEventId, "key" to reaction)
        )
        return createEvent(roomId, EventType.REACTION, content)
    }

    fun createMediaEvent(roomId: String, msgType: String, fileName: String, contentUri: String, info: Map<String, Any?>): Event {
        // The file name serves as both body and filename; url is the uploaded content URI and info
        // is passed as given.
        val content = mapOf("msgtype" to msgType, "body" to fileName, "filename" to fileName, "url" to contentUri, "info" to info)
        return createEvent(roomId, EventType.MESSAGE, content)
    }

    fun createEvent(roomId: String, type: String, content: Content): Event {
        // The read-marker task drops ids with this "$local." prefix, since the homeserver does not
        // know them.
        val transactionId = "\$local.${UUID.randomUUID()}"
        // The same id goes into eventId and unsignedData.transactionId; the two timestamps come
        // from separate clock reads.
        return Event(
                type = type,
                eventId = transactionId,
                content = content,
                originServerTs = clock.epochMillis(),
                senderId = userId,
                roomId = roomId,
                unsignedData = UnsignedData(age = null, transactionId = transactionId)
        ).also {
            // Every new echo starts UNSENT.
            it.sendState = SendState.UNSENT
            it.ageLocalTs = clock.epochMillis()
        }
    }
}
