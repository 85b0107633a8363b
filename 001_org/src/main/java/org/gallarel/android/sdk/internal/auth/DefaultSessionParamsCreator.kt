/*
 * Builds session params straight from the credentials, the connection config and the login type,
 * and marks the token valid in every case; DefaultSessionCreator calls it just before it saves the
 * params.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import javax.inject.Inject

class DefaultSessionParamsCreator @Inject constructor(
        private val isValidClientServerApiTask: IsValidClientServerApiTask,
) : SessionParamsCreator {

    override suspend fun create(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig, loginType: String): SessionParams {
        return SessionParams(credentials, homeServerConnectionConfig, isTokenValid = true, loginType = loginType)
    }
}
