/*
 * Holds one chat timeline row ready for display: ids, row kind, text, sender, timestamp, read
 * receipts, delivery state, reactions and an optional attachment. A helper turns the timestamp
 * into a time-of-day string.
 */
package com.evrizo.mobile.android.chat.data

import com.evrizo.mobile.android.chat.util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import unnamed.Attachment
import unnamed.BottomEmojisModel
import unnamed.OriginalMessageContent

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable
 * messageContent, showDeliveryStatus and messageStatus, so changing those in place changes the
 * hash.
 */
data class MessageWrapper(
        val roomId: String,
        val messageId: String,
        val type: MessageType,
        var messageContent: String,
        val isReceivedMessage: Boolean,
        val timeStamp: Date,
        val senderName: String,
        val senderMatrixId: String,
        val timelineEvent: TimelineEvent?,
        val readReceipt: List<ReadReceipt>,
        var showDeliveryStatus: Boolean,
        var messageStatus: MessageStatus,
        val originalMessageContent: OriginalMessageContent? = null,
        val reactionsMenuModel: ReactionsMenuModel,
        val bottomEmojisModel: BottomEmojisModel?,
        val hasBeenEdited: Boolean = false,
        val isVisible: Boolean = true,
        val isBottomEmojisAnimationVisible: Boolean = false,
        val fileInfo: Attachment? = null,
) {
    enum class MessageType {
        NONE,
        MESSAGE,
        CREATED,
        HEADER_CHAT,
        HEADER_NEW_MESSAGES,
        HEADER_MEMBER_ADDED,
        HEADER_MEMBER_REMOVED,
        HEADER_MEMBER_LEFT,
        REPLY_MESSAGE,
        MEDIA_MESSAGE
    }

    /**
     * Recomputed on each access from reactionsMenuModel; as a body property it is left out of
     * equals, hashCode, copy and toString.
     */
    val reactionOptions get() = reactionsMenuModel.reactionOptions

    /**
     * A new SimpleDateFormat is built on each call, with the TIME template pattern and the current
     * default locale and time zone, so no formatter instance is shared.
     */
    fun formatTimeStamp(): String {
        val pattern = DateFormatter.Template.TIME.get()
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timeStamp)
    }
}
