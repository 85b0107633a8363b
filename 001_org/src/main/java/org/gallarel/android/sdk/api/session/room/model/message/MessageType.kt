/*
 * Lists the msgtype strings of message events; toMessageContent dispatches on the text, notice,
 * emote, image, video and file ones.
 */
package org.gallarel.android.sdk.api.session.room.model.message

object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_EMOTE = "m.emote"
    const val MSGTYPE_NOTICE = "m.notice"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_AUDIO = "m.audio"
    const val MSGTYPE_VIDEO = "m.video"
    const val MSGTYPE_FILE = "m.file"
    const val MSGTYPE_LOCATION = "m.location"
}
