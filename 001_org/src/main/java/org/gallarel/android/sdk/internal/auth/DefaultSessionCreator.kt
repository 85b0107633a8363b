/*
 * Turns fresh credentials into an open session in four steps: clear the pending sign-in, build the
 * params, persist them, then open or reuse the session.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.SessionManager
import javax.inject.Inject

/**
 * Keeps the new session's params and opens it.
 */
class DefaultSessionCreator @Inject constructor(
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager,
        private val pendingSessionStore: PendingSessionStore,
        private val sessionParamsCreator: SessionParamsCreator,
) : SessionCreator {

    override suspend fun createSession(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig, loginType: String): Session {
        // The sign-in is done: what was pending is no longer needed.
        pendingSessionStore.delete()
        val sessionParams = sessionParamsCreator.create(credentials, homeServerConnectionConfig, loginType)
        // Saving comes before opening, so lookups by session id can find these params; if save
        // throws, no session is opened.
        sessionParamsStore.save(sessionParams)
        return sessionManager.getOrCreateSession(sessionParams)
    }
}
