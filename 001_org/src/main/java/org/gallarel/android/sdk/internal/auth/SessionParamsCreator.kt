/*
 * Contract for building session params from credentials, homeserver config and login type;
 * DefaultSessionCreator calls it before it saves them.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams

interface SessionParamsCreator {

    suspend fun create(credentials: Credentials, homeServerConnectionConfig: HomeServerConnectionConfig, loginType: String): SessionParams
}
