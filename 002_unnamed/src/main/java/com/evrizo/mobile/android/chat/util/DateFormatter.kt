package com.evrizo.mobile.android.chat.util

import android.text.format.DateFormat
import com.evrizo.mobile.android.EvrizoApplication
import java.util.Locale

/** Date patterns of the chat screens, following the device's locale and 12/24-hour setting. */
object DateFormatter {
    enum class Template {
        TIME;

        fun get(): String = DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            if (DateFormat.is24HourFormat(EvrizoApplication.appContext)) "Hm" else "hm"
        )
    }
}
