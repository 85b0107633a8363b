/*
 * Defines the contract for one signed-in account: its parameters and id, sync control and state,
 * its services, and listeners for its lifecycle and global errors.
 */
package org.gallarel.android.sdk.api.session

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * One signed-in account on a homeserver: its sync, rooms and services.
 */
interface Session {

    val sessionParams: SessionParams

    val sessionId: String

    /**
     * The default reads the user id from sessionParams, which takes it from the credentials.
     */
    val myUserId: String
        get() = sessionParams.userId

    val contentUrlResolver: ContentUrlResolver

    fun open()

    fun startSync(fromForeground: Boolean)

    fun stopSync()

    fun getSyncState(): SyncState

    fun getSyncStateLive(): LiveData<SyncState>

    fun hasAlreadySynced(): Boolean

    fun close()

    fun roomService(): RoomService

    fun profileService(): ProfileService

    fun signOutService(): SignOutService

    fun fileService(): FileService

    fun cryptoService(): CryptoService

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface Listener {
        fun onSessionStarted(session: Session) = Unit
        fun onSessionStopped(session: Session) = Unit
        fun onGlobalError(session: Session, globalError: GlobalError) = Unit
    }
}
