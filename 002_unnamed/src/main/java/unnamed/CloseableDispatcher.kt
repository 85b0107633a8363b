package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that holds resources; callers release it through close().
 */
abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable, AutoCloseable {
    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        init {
            // Makes sure the dispatcher key is initialized together with this class
            CoroutineDispatcher.Key
        }
    }
}
