package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's theme around compiled content (called by its restart lambda, written from it). */
object ComposeAudioUtils {
    @JvmStatic
    @Composable
    fun ThemedContent(isDarkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
