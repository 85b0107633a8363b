package unnamed

import java.util.concurrent.ConcurrentHashMap

object CacheConstants {
    /**
     * A const val is inlined where it is read, so reading it does not run the init block.
     */
    const val constant: Int = 0

    init {
        // Created during class initialisation and not kept
        ConcurrentHashMap<Any, Any>()
    }
}
