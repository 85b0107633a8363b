package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Hands the back press to `onBack` while `enabled` (called by its restart lambda, written from it). */
object ConditionalContent {
    @JvmStatic
    @Composable
    fun show(enabled: Boolean, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }
}
