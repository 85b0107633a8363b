package org.gallarel.android.sdk.api.session.room.send

import android.net.Uri
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Sending to a room: each call puts a local echo in the timeline, then sends it; the echo takes
 * the homeserver's event id once sent. Each returns the homeserver's event id.
 */
interface SendService {

    suspend fun sendTextMessage(text: String, msgType: String = "m.text"): String

    suspend fun replyToMessage(repliedEvent: TimelineEvent, replyText: String): String

    suspend fun editTextMessage(targetEvent: TimelineEvent, newBodyText: String): String

    suspend fun sendReaction(targetEventId: String, reaction: String): String

    suspend fun undoReaction(targetEventId: String, reaction: String)

    suspend fun redactEvent(eventId: String, reason: String?): String

    /** Uploads a file (image, video or other) and sends it as a message of its kind. */
    suspend fun sendMedia(uri: Uri, mimeType: String, fileName: String): String
}
