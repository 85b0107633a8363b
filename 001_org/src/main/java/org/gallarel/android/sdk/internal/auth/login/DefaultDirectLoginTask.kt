/*
 * Logs in with a user id and password and returns a new session. execute builds an AuthAPI from a
 * Retrofit instance created for the homeserver's base URI on every call, sends the password login
 * parameters, and hands the returned credentials, the caller's connection config and the password
 * flow type to SessionCreator.
 */
package org.gallarel.android.sdk.internal.auth.login

import dagger.Lazy
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.AuthAPI
import org.gallarel.android.sdk.internal.auth.SessionCreator
import org.gallarel.android.sdk.internal.auth.data.LoginFlowTypes
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.executeRequest
import javax.inject.Inject

/**
 * Signs in with the password flow, without asking the homeserver for its flows first.
 */
class DefaultDirectLoginTask @Inject constructor(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory,
        private val sessionCreator: SessionCreator,
) : DirectLoginTask {

    override suspend fun execute(params: DirectLoginTask.Params): Session {
        val homeServerUrl = params.homeServerConnectionConfig.homeServerUriBase.toString()
        val authAPI = retrofitFactory.create(okHttpClient, homeServerUrl).create(AuthAPI::class.java)
        val loginParams = PasswordLoginParams.userIdentifier(
                user = params.userId,
                password = params.password,
                deviceDisplayName = params.deviceName,
                deviceId = params.deviceId
        )
        // The session is created only after this request returns credentials; if executeRequest
        // throws, execute ends without creating one.
        val credentials = executeRequest(null) {
            authAPI.login(loginParams)
        }
        return sessionCreator.createSession(credentials, params.homeServerConnectionConfig, LoginFlowTypes.PASSWORD)
    }
}
