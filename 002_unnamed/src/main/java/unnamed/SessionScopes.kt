/*
 * Caches one Main-dispatcher coroutine scope per session id, creating it on first request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.gallarel.android.sdk.api.session.Session

object SessionScopes {
    private val scopesBySession = HashMap<String, CoroutineScope>(1)

    /**
     * Locking keeps lookup and insert atomic, so concurrent callers get one scope per id.
     */
    fun getScope(session: Session): CoroutineScope = synchronized(scopesBySession) {
        val id = session.sessionId
        scopesBySession[id] ?: CoroutineScope(Dispatchers.Main)
            .also { scopesBySession[id] = it }
    }
}
