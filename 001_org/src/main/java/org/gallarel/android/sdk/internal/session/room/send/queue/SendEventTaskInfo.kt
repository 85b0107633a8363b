package org.gallarel.android.sdk.internal.session.room.send.queue

import com.squareup.moshi.JsonClass

/**
 * One queued task of the send queue, as it is kept between runs.
 */
@JsonClass(generateAdapter = true)
data class SendEventTaskInfo(
        val type: String = TYPE_SEND,
        val localEchoId: String,
        val encrypt: Boolean?,
        val order: Int
)

internal const val TYPE_SEND = "send"
internal const val TYPE_REDACT = "redact"
