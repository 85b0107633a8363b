/*
 * Tells message kinds apart by the msgtype of an event's clear content.
 */
package org.gallarel.android.sdk.api.session.events.model

import org.gallarel.android.sdk.api.session.room.model.message.MessageType

/**
 * Uses the decrypted type and content when they are present. A non-message event or a non-string
 * msgtype gives null, which makes every check below false.
 */
private fun Event.msgType(): String? =
        if (getClearType() == EventType.MESSAGE) getClearContent()?.get("msgtype") as? String else null

fun Event.isTextMessage(): Boolean = msgType() == MessageType.MSGTYPE_TEXT

fun Event.isImageMessage(): Boolean = msgType() == MessageType.MSGTYPE_IMAGE

fun Event.isVideoMessage(): Boolean = msgType() == MessageType.MSGTYPE_VIDEO

fun Event.isFileMessage(): Boolean = msgType() == MessageType.MSGTYPE_FILE
