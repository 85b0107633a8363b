/*
 * Sends events to one room as the current user and returns the homeserver's event ids.
 * LocalEchoEventFactory builds each message or reaction, and LocalEchoRepository stores it as a
 * local echo. It then passes through EncryptEventTask and is posted with RoomAPI, while its send
 * state moves from UNSENT to SENDING to SENT, or to UNDELIVERED on any failure. Media is uploaded
 * before its event exists, and redactions reach the homeserver before the local copy is cleared.
 */
package org.gallarel.android.sdk.internal.session.room.send

import android.net.Uri
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.crypto.tasks.EncryptEventTask
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.Monarchy
import java.util.UUID

/**
 * Sends to one room: each event goes into the timeline as a local echo, then (encrypted when the
 * room is) to the homeserver under its transaction id.
 */
internal class DefaultSendService(
        private val roomId: String,
        private val userId: String,
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val localEchoEventFactory: LocalEchoEventFactory,
        private val localEchoRepository: LocalEchoRepository,
        private val fileUploader: FileUploader,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val encryptEventTask: EncryptEventTask
) : SendService {

    override suspend fun sendTextMessage(text: String, msgType: String): String {
        return send(localEchoEventFactory.createTextEvent(roomId, msgType, text))
    }

    override suspend fun replyToMessage(repliedEvent: TimelineEvent, replyText: String): String {
        return send(localEchoEventFactory.createReplyTextEvent(roomId, repliedEvent, replyText))
    }

    override suspend fun editTextMessage(targetEvent: TimelineEvent, newBodyText: String): String {
        return send(localEchoEventFactory.createReplaceTextEvent(roomId, targetEvent.eventId, newBodyText))
    }

    override suspend fun sendReaction(targetEventId: String, reaction: String): String {
        return send(localEchoEventFactory.createReactionEvent(roomId, targetEventId, reaction))
    }

    /**
     * Finds the first of this user's own reactions with the same key on the target event and
     * redacts it with no reason; when none is found nothing happens.
     */
    override suspend fun undoReaction(targetEventId: String, reaction: String) {
        var reactionEventId: String? = null
        monarchy.doWithRealm { realm ->
            reactionEventId = realm.where(TimelineEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .findAll()
                    .firstOrNull { entity ->
                        val root = entity.root ?: return@firstOrNull false
                        if (root.type != EventType.REACTION || root.sender != userId) return@firstOrNull false
                        @Suppress("UNCHECKED_CAST")
                        val relation = ContentMapper.map(root.content)?.get("m.relates_to") as? Map<String, Any?>
                        // All three must match: undoing "+1" on $abc needs an annotation relation
                        // whose event_id is $abc and whose key is "+1", the shape
                        // createReactionEvent writes.
                        relation?.get("rel_type") == RelationType.ANNOTATION &&
                                relation["event_id"] == targetEventId &&
                                relation["key"] == reaction
                    }?.eventId
        }
        reactionEventId?.let { redactEvent(it, null) }
    }

    override suspend fun redactEvent(eventId: String, reason: String?): String {
        // A fresh transaction id per call, in the same "$local." form as local echoes.
        val txId = "\$local.${UUID.randomUUID()}"
        val response = executeRequest(globalErrorReceiver) {
            // The reason goes in the body only when given; otherwise the body is an empty map.
            roomAPI.redactEvent(txId, roomId, eventId, if (reason == null) emptyMap() else mapOf("reason" to reason))
        }
        val redaction = Event(
                type = EventType.REDACTION,
                eventId = response.eventId,
                senderId = userId,
                roomId = roomId,
                redacts = eventId,
                content = reason?.let { mapOf("reason" to it) } ?: emptyMap()
        )
        // Runs only after the request succeeds; a failed request throws before the local event is
        // touched.
        localEchoRepository.markRedacted(roomId, eventId, redaction)
        return response.eventId
    }

    override suspend fun sendMedia(uri: Uri, mimeType: String, fileName: String): String {
        // Upload comes first: if it throws, no local echo is created.
        val upload = fileUploader.uploadFromUri(uri, fileName, mimeType)
        // Chosen by a case-sensitive MIME prefix: "image/png" gives an image and "video/mp4" a
        // video, while "application/pdf" or "IMAGE/PNG" give a plain file.
        val msgType = when {
            mimeType.startsWith("image/") -> MessageType.MSGTYPE_IMAGE
            mimeType.startsWith("video/") -> MessageType.MSGTYPE_VIDEO
            else -> MessageType.MSGTYPE_FILE
        }
        return send(localEchoEventFactory.createMediaEvent(roomId, msgType, fileName, upload.contentUri, mapOf("mimetype" to mimeType)))
    }

    private suspend fun send(localEcho: Event): String {
        // Factory events always carry their transaction id as eventId; this id is also the echo's
        // key and the request's transaction id.
        val localId = localEcho.eventId!!
        // The echo is stored before encryption or any request, so it is in the timeline even if
        // the rest fails.
        localEchoRepository.createLocalEcho(localEcho)
        try {
            // Through the crypto layer: an event of an encrypted room is sent encrypted.
            val event = encryptEventTask.execute(EncryptEventTask.Params(roomId, localEcho, listOf("m.relates_to")))
            localEchoRepository.updateSendState(roomId, localId, SendState.SENDING)
            val response = executeRequest(globalErrorReceiver) {
                roomAPI.send(localId, roomId, event.type!!, event.content)
            }
            // Passing the server id makes the repository swap it in for the local id, or drop the
            // echo when that event is already stored.
            localEchoRepository.updateSendState(roomId, localId, SendState.SENT, response.eventId)
            return response.eventId
        } catch (failure: Throwable) {
            // Any failure, encryption included, leaves the echo marked undelivered; the error is
            // still rethrown to the caller.
            localEchoRepository.updateSendState(roomId, localId, SendState.UNDELIVERED)
            throw failure
        }
    }
}
