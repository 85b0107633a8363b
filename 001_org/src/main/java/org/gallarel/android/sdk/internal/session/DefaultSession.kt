/*
 * Fronts one SessionComponent as the Session API: services come from component providers, open and
 * close attach the GlobalErrorHandler listener and start crypto, and one SyncThread at a time is
 * created, started, restarted or killed. Listeners hear of start, stop and global errors.
 */
package org.gallarel.android.sdk.internal.session

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.GlobalError
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The session the app holds: it opens the session's services, runs the sync thread and tells
 * its listeners.
 */
internal class DefaultSession(private val component: SessionComponent) : Session, GlobalErrorHandler.Listener {

    override val sessionParams: SessionParams = component.sessionParams

    /**
     * Read once at construction and kept for the session's lifetime.
     */
    override val sessionId: String = component.sessionIdProvider.get()

    override val contentUrlResolver: ContentUrlResolver
        get() = component.contentUrlResolverProvider.get()

    /**
     * A copy-on-write set, so a listener may remove itself during a callback; duplicates are
     * ignored.
     */
    private val listeners = CopyOnWriteArraySet<Session.Listener>()
    private var syncThread: SyncThread? = null
    private var isOpen = false

    override fun open() {
        // A second open does nothing, so crypto start and onSessionStarted happen once per
        // open/close cycle.
        if (isOpen) return
        isOpen = true
        // From here until close, global errors reach this session's listeners through
        // onGlobalError.
        component.globalErrorHandlerProvider.get().listener = this
        component.crypto.rustCryptoServiceProvider.get().start()
        listeners.forEach { it.onSessionStarted(this) }
    }

    /**
     * Three cases: a thread built but never started (say by getSyncStateLive) is started; a
     * missing or dead one is replaced, since a Thread cannot be started twice; a live one is
     * restarted.
     */
    override fun startSync(fromForeground: Boolean) {
        val thread = syncThread
        if (thread != null && thread.state == Thread.State.NEW) {
            thread.start()
        } else if (thread == null || !thread.isAlive) {
            syncThread = component.syncThreadFactory.get().also { it.start() }
        } else {
            thread.restart()
        }
    }

    override fun stopSync() {
        syncThread?.kill()
        // Cleared so the next startSync or getSyncStateLive builds a fresh thread.
        syncThread = null
    }

    override fun getSyncState(): SyncState = syncThread?.currentState() ?: SyncState.Idle

    /**
     * May create an unstarted thread so the LiveData exists before sync starts.
     */
    override fun getSyncStateLive(): LiveData<SyncState> = getSyncThread().liveState()

    override fun hasAlreadySynced(): Boolean = component.syncTokenStoreProvider.get().getLastToken() != null

    override fun close() {
        // Sync stops and the listener is detached before isOpen is reset, so a later open attaches
        // it again.
        stopSync()
        component.globalErrorHandlerProvider.get().listener = null
        isOpen = false
        listeners.forEach { it.onSessionStopped(this) }
    }

    override fun roomService(): RoomService = component.roomServiceProvider.get()

    override fun profileService(): ProfileService = component.bindings.defaultProfileServiceProvider.get()

    override fun signOutService(): SignOutService = component.bindings.defaultSignOutServiceProvider.get()

    override fun fileService(): FileService = component.fileServiceProvider.get()

    override fun cryptoService(): CryptoService = component.cryptoServiceProvider.get()

    override fun addListener(listener: Session.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Session.Listener) {
        listeners.remove(listener)
    }

    override fun onGlobalError(globalError: GlobalError) {
        listeners.forEach { it.onGlobalError(this, globalError) }
    }

    private fun getSyncThread(): SyncThread {
        return syncThread ?: component.syncThreadFactory.get().also { syncThread = it }
    }
}
