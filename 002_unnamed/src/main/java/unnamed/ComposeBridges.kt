package unnamed

import androidx.compose.foundation.border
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
    @JvmName("border")
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
