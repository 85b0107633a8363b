package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Tells who listens when room keys arrive (imported, forwarded or from the backup): the events of
 * those sessions can be decrypted again.
 */
class MegolmSessionImportManager @Inject constructor(
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {

    fun interface NewSessionListener {
        fun onNewSession(roomId: String?, sessionId: String)
    }

    private val newSessionsListeners = CopyOnWriteArrayList<NewSessionListener>()

    fun addListener(listener: NewSessionListener) {
        newSessionsListeners.add(listener)
    }

    fun removeListener(listener: NewSessionListener) {
        newSessionsListeners.remove(listener)
    }

    fun dispatchNewSession(roomId: String?, sessionId: String) {
        cryptoCoroutineScope.launch {
            withContext(coroutineDispatchers.main) {
                newSessionsListeners.forEach { it.onNewSession(roomId, sessionId) }
            }
        }
    }
}
