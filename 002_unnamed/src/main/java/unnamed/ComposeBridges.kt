package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose functions under plain JVM names for the compiled Java callers (Java can't name the
 * mangled `HorizontalDivider-9IZ8Weo` or `border-xT4_qwU`); the same parameters and defaults, so
 * their flags hold.
 */
object ComposeBridges {
    @JvmStatic
    @JvmName("horizontalDivider")
    @Composable
    fun horizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
        HorizontalDivider(modifier, thickness, color)
    }

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    @JvmName("widthIn")
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    @JvmName("border")
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
