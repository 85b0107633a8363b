package com.evrizo.mobile.android.chat

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoChatsManager
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.UserConfigManager
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppLogger
import unnamed.SessionListener
import unnamed.SessionSyncStateListener
import java.util.concurrent.CopyOnWriteArrayList

/** Holds the app's one chat session: signs in with the chat account, opens it and syncs it. */
class MatrixConfigManager {
    companion object {
        private const val TAG = "MatrixConfigManager"

        @JvmField var config: MatrixConfig? = null
        @JvmField var currentConfig: MatrixConfig? = null
        @JvmStatic var session: Session? = null
        private var matrix: Matrix? = null

        @JvmField val sessionConfigListeners = CopyOnWriteArrayList<SessionListener>()
        @JvmField val sessionSyncListeners = CopyOnWriteArrayList<SessionSyncStateListener>()

        @JvmStatic
        fun isLoggedIn(): Boolean = session != null

        @JvmStatic
        fun getMatrix(context: Context): Matrix =
            matrix ?: Matrix(context.applicationContext, MatrixConfiguration()).also { matrix = it }

        /**
         * Signs in with the chat account (or takes the last session of the same user on the same homeserver back), opens
         * it and starts the sync; the listeners hear of the session, then of the first sync.
         */
        @JvmStatic
        suspend fun login(context: Context, matrixConfig: MatrixConfig): Session {
            config = matrixConfig
            currentConfig = matrixConfig
            val auth = getMatrix(context).authenticationService()
            val last = auth.getLastAuthenticatedSession()
            val newSession = if (last != null && last.myUserId.substringBefore(':').removePrefix("@") == matrixConfig.userName &&
                    last.sessionParams.homeServerUrl.trimEnd('/') == matrixConfig.homeServerUrl.trimEnd('/')) {
                last
            } else {
                val hs = HomeServerConnectionConfig(Uri.parse(matrixConfig.homeServerUrl), Uri.parse(matrixConfig.homeServerUrl))
                auth.directAuthentication(hs, matrixConfig.userName, matrixConfig.password, "Evrizo Android", null)
            }
            val previous = session
            if (previous != null && previous.sessionId != newSession.sessionId) {
                previous.stopSync()
                previous.close()
            }
            newSession.open()
            newSession.startSync(true)
            session = newSession
            AppLogger.log(3, TAG, "chat session started for ${newSession.myUserId}")
            sessionConfigListeners.forEach { it.onSessionStarted(newSession) }
            CoroutineScope(Dispatchers.IO).launch {
                while (!newSession.hasAlreadySynced()) delay(100)
                sessionSyncListeners.forEach { it.onCompleted() }
            }
            return newSession
        }

        private val signingIn = AtomicBoolean(false)

        /**
         * Each user configuration the back end hands out: with chat on, signs in to the chat server its SMG
         * configuration names, as the user with the back end's ticket (the chat server checks the ticket with the
         * back end); again when that configuration changed. The chat user's server is kept as MatrixHomeServer, the
         * server of the chat ids the app builds.
         */
        @JvmStatic
        fun signInFromConfig(context: Context, change: UserConfigManager.ConfigChange) {
            val mobileConfig = MobileConfig.instance ?: return
            val serverUrl = mobileConfig.getString(MobileConfig.Keys.SmgConfigServerUrl, "")
            if (!EvrizoChatsManager.isChatEnabled() || serverUrl.isEmpty()) return
            if (session != null && change != UserConfigManager.ConfigChange.SMG_CONFIG) return
            if (!signingIn.compareAndSet(false, true)) return
            // The session opens on the main thread (it observes the process's lifecycle); the ticket is read then, as
            // the renewal after an activation replaces it; the SDK's Failure is a Throwable
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val signedIn = login(context, MatrixConfig(serverUrl, ApiUrls.getUserName(), ApiUrls.getTicket()))
                    mobileConfig.setString(MobileConfig.Keys.MatrixHomeServer, signedIn.myUserId.substringAfter(':'))
                } catch (e: Throwable) {
                    AppLogger.error(TAG, "chat sign-in failed: ${e.message}")
                } finally {
                    signingIn.set(false)
                }
            }
        }

        /** Takes the last session back (the process started cold), opens it and syncs it; false when there is none. */
        @JvmStatic
        fun restore(context: Context): Boolean {
            val last = getMatrix(context).authenticationService().getLastAuthenticatedSession() ?: return false
            last.open()
            last.startSync(false)
            session = last
            sessionConfigListeners.forEach { it.onSessionStarted(last) }
            return true
        }

        /** Waits up to timeoutMs for the session to know the room; false when it does not. */
        @JvmStatic
        suspend fun awaitRoomAvailable(roomId: String, timeoutMs: Long): Boolean =
            withTimeoutOrNull(timeoutMs) {
                while (session?.roomService()?.getRoom(roomId) == null) delay(100)
                true
            } ?: false
    }
}

/** Takes the last chat session back when the process starts cold (a notification's action). */
fun com.evrizo.mobile.android.EvrizoApplication.initMatrix() {
    MatrixConfigManager.restore(this)
}
