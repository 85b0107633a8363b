package com.evrizo.mobile.android

import android.text.format.DateUtils
import java.util.Date

/** A date relative to today ("Yesterday", a weekday, or the date), as the chat list shows it. */
object RelativeDateFormatter {
    @JvmStatic
    fun formatRelativeDate(date: Date, withTime: Boolean, abbreviated: Boolean): String {
        var flags = DateUtils.FORMAT_SHOW_DATE
        if (withTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
        if (abbreviated) flags = flags or DateUtils.FORMAT_ABBREV_ALL
        return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, flags).toString()
    }
}
