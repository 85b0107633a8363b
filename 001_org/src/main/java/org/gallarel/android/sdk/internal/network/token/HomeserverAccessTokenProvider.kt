/*
 * Looks the token up in SessionParamsStore on every call; the result is null when the session has
 * no stored params, credentials or token.
 */
package org.gallarel.android.sdk.internal.network.token

import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import javax.inject.Inject

class HomeserverAccessTokenProvider @Inject constructor(
        private val sessionId: String,
        private val sessionParamsStore: SessionParamsStore,
) : AccessTokenProvider {
    override fun getToken() = sessionParamsStore.get(sessionId)?.credentials?.accessToken
}
