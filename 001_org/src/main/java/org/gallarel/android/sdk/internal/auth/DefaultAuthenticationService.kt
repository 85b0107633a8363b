/*
 * Implements the authentication service on top of the stored session params and the session
 * manager. Both whether any session exists and which session to reopen come from the last stored
 * params. Reopening goes through the session manager, which reuses a cached session for the same
 * id. A direct sign-in is handed entirely to DirectLoginTask, which returns the session.
 */
package org.gallarel.android.sdk.internal.auth

import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.login.DirectLoginTask
import org.gallarel.android.sdk.internal.auth.login.QrLoginTokenTask
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask
import javax.inject.Inject

class DefaultAuthenticationService @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager,
        private val sessionCreator: SessionCreator,
        private val pendingSessionStore: PendingSessionStore,
        private val getWellknownTask: GetWellknownTask,
        private val directLoginTask: DirectLoginTask,
        private val qrLoginTokenTask: QrLoginTokenTask,
) : AuthenticationService {

    override fun hasAuthenticatedSessions(): Boolean {
        // True as soon as any params are stored, whether or not their token is still valid.
        return sessionParamsStore.getLast() != null
    }

    override fun getLastAuthenticatedSession(): Session? {
        return sessionParamsStore.getLast()?.let {
            sessionManager.getOrCreateSession(it)
        }
    }

    override suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String,
            deviceId: String?
    ): Session {
        // The matrix id goes in as userId and the initial device name as deviceName; a null
        // deviceId is passed on unchanged.
        return directLoginTask.execute(
                DirectLoginTask.Params(
                        homeServerConnectionConfig = homeServerConnectionConfig,
                        userId = matrixId,
                        password = password,
                        deviceName = initialDeviceName,
                        deviceId = deviceId
                )
        )
    }
}
