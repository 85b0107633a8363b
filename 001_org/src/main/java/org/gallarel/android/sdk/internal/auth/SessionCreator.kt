/*
 * Contract for turning a sign-in's credentials, homeserver config and login type into an open
 * session through a suspending call.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

interface SessionCreator {

    suspend fun createSession(
            credentials: Credentials,
            homeServerConnectionConfig: HomeServerConnectionConfig,
            loginType: String
    ): Session
}
