package unnamed

import java.io.Closeable

/**
 * Dispatcher that holds resources; callers release it through close().
 */
abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable, AutoCloseable {
    companion object {
        init {
            // Makes sure the dispatcher key is initialized together with this class
            CoroutineDispatcher.Key
        }
    }
}
