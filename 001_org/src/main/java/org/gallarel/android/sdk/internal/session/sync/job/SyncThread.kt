/*
 * run loops on this thread until kill. While started, it builds SyncTask.Params from the
 * configured timeout and blocks on one sync; otherwise it waits on lock. restart, pause and kill
 * change the shared isStarted and state fields under lock, and restart and kill also notify it.
 * Every state change goes through updateState, which feeds both currentState and the LiveData.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler
import org.gallarel.android.sdk.internal.session.sync.SyncTask
import org.gallarel.android.sdk.internal.settings.DefaultLightweightSettingsStorage
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import java.io.IOException
import javax.inject.Inject

/**
 * The session's sync loop: one `/sync` after another while it runs, a pause on demand, and its
 * state for the app.
 */
class SyncThread @Inject constructor(
        private val syncTask: SyncTask,
        private val networkConnectivityChecker: NetworkConnectivityChecker,
        private val backgroundDetectionObserver: BackgroundDetectionObserver,
        private val activeCallHandler: ActiveCallHandler,
        private val lightweightSettingsStorage: DefaultLightweightSettingsStorage,
        private val matrixConfiguration: MatrixConfiguration,
) : Thread("SyncThread_" + System.currentTimeMillis()) {

    private val lock = Object()
    /**
     * postValue allows posting from this thread. Observers receive values on the main thread and
     * may see only the latest of several quick changes.
     */
    private val liveState = MutableLiveData<SyncState>(SyncState.Idle)

    @Volatile
    private var state: SyncState = SyncState.Idle
    @Volatile
    private var isStarted = false
    @Volatile
    private var isInitialSyncDone = false

    fun liveState(): LiveData<SyncState> = liveState

    fun currentState(): SyncState = state

    fun hasDoneInitialSync(): Boolean = isInitialSyncDone

    /**
     * Acts only when not started: it reports Running(afterPause = true) and wakes a loop parked in
     * the paused wait.
     */
    fun restart() = synchronized(lock) {
        if (!isStarted) {
            isStarted = true
            updateState(SyncState.Running(afterPause = true))
            lock.notify()
        }
    }

    /**
     * A sync already in flight still completes, and the loop then parks at the top of the next
     * pass.
     */
    fun pause() = synchronized(lock) {
        if (isStarted) {
            isStarted = false
            updateState(SyncState.Paused)
        }
    }

    /**
     * Wakes any wait at once, but a running request is not interrupted, so the loop exits only
     * after it returns.
     */
    fun kill() = synchronized(lock) {
        updateState(SyncState.Killing)
        lock.notify()
    }

    override fun run() {
        isStarted = true
        updateState(SyncState.Running(afterPause = false))
        while (state != SyncState.Killing) {
            if (!isStarted) {
                // The condition is rechecked under the lock, where restart and kill also notify,
                // so a wakeup between check and wait is not lost. A spurious wakeup just loops
                // back.
                synchronized(lock) { if (!isStarted && state != SyncState.Killing) lock.wait() }
                continue
            }
            val params = SyncTask.Params(matrixConfiguration.syncTimeoutMillis, presence = null)
            try {
                runBlocking { syncTask.execute(params) }
                isInitialSyncDone = true
                // Example: after NoNetwork, a success while still started reports
                // Running(afterPause = true). A pause or kill during the request keeps that state
                // instead.
                if (state !is SyncState.Running && state != SyncState.Killing && isStarted) {
                    updateState(SyncState.Running(afterPause = true))
                }
            } catch (failure: Throwable) {
                if (failure is Failure.ServerError && failure.error.code == MatrixError.M_UNKNOWN_TOKEN) {
                    // The token is gone: no sync can succeed any more.
                    updateState(SyncState.InvalidToken(GlobalError.InvalidToken(failure.error.isSoftLogout == true)))
                    // Parks the loop until restart. Meanwhile pause does nothing and the state
                    // stays InvalidToken.
                    isStarted = false
                } else if (failure is IOException && state != SyncState.Killing) {
                    // Waits up to RETRY_WAIT_TIME_MS (10000 ms), or until a kill or a
                    // pause-then-restart notifies, then tries again.
                    updateState(SyncState.NoNetwork)
                    synchronized(lock) { lock.wait(RETRY_WAIT_TIME_MS) }
                } else if (state != SyncState.Killing) {
                    // Other failures keep the current state and retry after the same wait. A
                    // failure after kill skips the wait.
                    synchronized(lock) { lock.wait(RETRY_WAIT_TIME_MS) }
                }
            }
        }
        updateState(SyncState.Killed)
    }

    /**
     * state is set before the post, so currentState changes at once while observers see the change
     * later.
     */
    private fun updateState(newState: SyncState) {
        state = newState
        liveState.postValue(newState)
    }

    companion object {
        private const val RETRY_WAIT_TIME_MS = 10_000L
    }
}
