package com.evrizo.mobile.android.ui.chat.ui

import com.evrizo.mobile.android.chat.data.MessageWrapper
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.getLastMessageContent

/** The names the chat input reads a message's fields under. */
internal val MessageWrapper.senderId: String get() = senderMatrixId
internal val MessageWrapper.text: String get() = messageContent
internal val MessageWrapper.id: String get() = messageId
internal val MessageWrapper.content: MessageContent? get() = timelineEvent?.getLastMessageContent()

/** The attachment's URL of a media message. */
internal fun MessageContent.mediaUrl(): String? = (this as? MessageWithAttachmentContent)?.url
