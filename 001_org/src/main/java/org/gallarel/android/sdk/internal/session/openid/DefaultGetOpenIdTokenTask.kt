/*
 * Requests an OpenID token for the user id fixed at construction. execute takes no input, POSTs to
 * that user's openid/request_token endpoint through executeRequest, and returns the parsed
 * OpenIdToken.
 */
package org.gallarel.android.sdk.internal.session.openid

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OpenIdAPI {
    /**
     * The body defaults to an empty map, and execute passes only userId, so every request made
     * here sends that empty body.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: Map<String, String> = emptyMap()): OpenIdToken
}

internal class DefaultGetOpenIdTokenTask(
        private val userId: String,
        private val openIdAPI: OpenIdAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetOpenIdTokenTask {

    override suspend fun execute(params: Unit): OpenIdToken {
        return executeRequest(globalErrorReceiver) {
            openIdAPI.openIdToken(userId)
        }
    }
}
