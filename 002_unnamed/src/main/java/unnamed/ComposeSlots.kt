package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.base.Preconditions
import kotlinx.coroutines.CoroutineScope

/**
 * The runtime's `Updater.set` under a plain JVM name for the compiled Java callers (Java can't
 * name `Updater.set-impl`): while a node is emitted, hands `value` to `setter` when it is new.
 */
object ComposeSlots {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    /** The scope a chat is started in from a screen: its view model's, cancelled when the screen's model is cleared. */
    @JvmStatic
    fun toChatContext(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Guava's `Preconditions.checkArgument` in the order the copied Guava code passes it: the message, its one value, the condition. */
    @JvmStatic
    fun checkArgument(message: String, value: Int, condition: Boolean) = Preconditions.checkArgument(condition, message, value)
}
