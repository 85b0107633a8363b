package unnamed

import androidx.core.graphics.ColorUtils

/** Whether a colour is dark: light text reads better on it. */
object ColorContrast {
    @JvmStatic
    fun isDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
