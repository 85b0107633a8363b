package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The runtime's `Updater.set` under a plain JVM name for the compiled Java callers (Java can't
 * name `Updater.set-impl`): while a node is emitted, hands `value` to `setter` when it is new.
 */
object ComposeSlots {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) {
        Updater<T>(composer).set(value, setter)
    }
}
