package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources

/**
 * Resolves a color resource to a packed Compose color value.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun ComposeColors(composer: Composer, colorResId: Int): Long {
    // Context and resources are read from composition locals, so the color resolves against the
    // current context's theme.
    val context = composer.consume(LocalContext) as Context
    val resources = composer.consume(LocalResources) as Resources
    val theme = context.theme

    // Resolve the color resource to ARGB, then convert it to a packed Compose color
    val color = resources.getColor(colorResId, theme)
    return Color(color).value.toLong()
}
