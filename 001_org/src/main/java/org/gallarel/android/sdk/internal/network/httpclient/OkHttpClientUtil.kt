/*
 * Puts an AccessTokenInterceptor at the head of a builder's interceptor list.
 */
package org.gallarel.android.sdk.internal.network.httpclient

import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.network.AccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider

internal fun OkHttpClient.Builder.addAccessTokenInterceptor(accessTokenProvider: AccessTokenProvider): OkHttpClient.Builder {
    // The token goes in before the other interceptors see the request.
    val existing = interceptors().toList()
    interceptors().clear()
    addInterceptor(AccessTokenInterceptor(accessTokenProvider))
    existing.forEach { addInterceptor(it) }
    return this
}
