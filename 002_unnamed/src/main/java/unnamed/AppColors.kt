package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The app's own colours beside the Material theme: text, tint and whether the theme is light. */
class AppColors(val text: Color, val tint: Color, val isLight: Boolean)

/** The app's colours in the composition; a light theme unless a screen provides others. */
val LocalAppColors = staticCompositionLocalOf { AppColors(Color.Black, Color.Gray, true) }

val AccentColor = Color(0xFF1E88E5)
val SecondaryAccentColor = Color(0xFF26A69A)
val CaptionBackgroundColor = Color(0xFFF5F5F5)

/** Draws `painter` through `colorFilter` (the painter as it is when there is none). */
fun tintedPainter(painter: Painter, colorFilter: ColorFilter?): Painter =
    if (colorFilter == null) painter else object : Painter() {
        override val intrinsicSize = painter.intrinsicSize

        override fun DrawScope.onDraw() {
            with(painter) { draw(size, colorFilter = colorFilter) }
        }
    }
