package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon for an ImageVector under a plain JVM name, for the compiled callers (Java can't
 * name the mangled `Icon-ww6aTOc`); the same parameters and defaults, so their flags hold.
 */
object IconRenderer {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
        Icon(imageVector, contentDescription, modifier, tint)
    }
}
