/*
 * Adds a bearer Authorization header, with the token from AccessTokenProvider, to each request
 * before passing it down the chain.
 */
package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.Response
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider

internal class AccessTokenInterceptor(private val accessTokenProvider: AccessTokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A header the caller already set wins, and when getToken returns null the request goes
        // out unchanged.
        if (request.header(HttpHeaders.Authorization) == null) {
            accessTokenProvider.getToken()?.let { token ->
                request = request.newBuilder().header(HttpHeaders.Authorization, "Bearer $token").build()
            }
        }
        return chain.proceed(request)
    }
}
