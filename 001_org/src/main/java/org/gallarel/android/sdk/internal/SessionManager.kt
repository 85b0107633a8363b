/*
 * Caches one SessionComponent per session id. Each is built from stored or given session params on
 * first request and reused after that. Every access to the map is synchronized on the map, so
 * callers that race get the same component. releaseSession drops the entry and closes its session,
 * and the next request then builds a new component.
 */
package org.gallarel.android.sdk.internal

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.di.MatrixComponent
import org.gallarel.android.sdk.internal.session.SessionComponent
import javax.inject.Inject

/**
 * Keeps one session component a signed-in session, built on first use.
 */
class SessionManager @Inject constructor(
        private val matrixComponent: MatrixComponent,
        private val sessionParamsStore: SessionParamsStore,
) {
    private val sessionComponents = HashMap<String, SessionComponent>()

    fun getSessionComponent(sessionId: String): SessionComponent? {
        // An unknown session id gives null and builds nothing.
        val sessionParams = sessionParamsStore.get(sessionId) ?: return null
        return getOrCreateSessionComponent(sessionParams)
    }

    fun getOrCreateSession(sessionParams: SessionParams): Session {
        return getOrCreateSessionComponent(sessionParams).session
    }

    fun getLastSession(): Session? {
        val sessionParams = sessionParamsStore.getLast()
        return sessionParams?.let { getOrCreateSession(it) }
    }

    fun releaseSession(sessionId: String) {
        // The entry is removed under the lock, but the session is closed outside it; a missing id
        // does nothing.
        val component = synchronized(sessionComponents) { sessionComponents.remove(sessionId) } ?: return
        component.session.close()
    }

    fun getRealmConfigurations(): List<RealmConfiguration> {
        return synchronized(sessionComponents) { sessionComponents.values.map { it.realmConfiguration } }
    }

    private fun getOrCreateSessionComponent(sessionParams: SessionParams): SessionComponent {
        return synchronized(sessionComponents) {
            // Keyed by credentials.sessionId(), so two params with the same credentials share one
            // component.
            sessionComponents.getOrPut(sessionParams.credentials.sessionId()) {
                SessionComponent(matrixComponent, sessionParams)
            }
        }
    }
}
