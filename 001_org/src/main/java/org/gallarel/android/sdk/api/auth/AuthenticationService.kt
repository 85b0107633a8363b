package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

/**
 * Signs in to a homeserver and gives back the sessions already signed in.
 */
interface AuthenticationService {

    fun hasAuthenticatedSessions(): Boolean

    fun getLastAuthenticatedSession(): Session?

    /**
     * Signs in with a user id and password and returns the new session.
     */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String,
            deviceId: String? = null
    ): Session
}
