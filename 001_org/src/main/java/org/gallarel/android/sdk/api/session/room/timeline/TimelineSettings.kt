package org.gallarel.android.sdk.api.session.room.timeline

/**
 * How a timeline loads: how many events it starts with.
 */
data class TimelineSettings(
        val initialSize: Int,
        val buildReadReceipts: Boolean = true
)
