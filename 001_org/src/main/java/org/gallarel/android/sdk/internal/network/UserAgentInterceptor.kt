/*
 * Stamps each request with the User-Agent string held by UserAgentHolder.
 */
package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class UserAgentInterceptor @Inject constructor(
        private val userAgentHolder: UserAgentHolder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val userAgent = userAgentHolder.userAgent
        // header() replaces any User-Agent already set; a blank value leaves the request
        // untouched, so OkHttp adds its default.
        if (userAgent.isNotBlank()) {
            request = request.newBuilder().header(HttpHeaders.UserAgent, userAgent).build()
        }
        return chain.proceed(request)
    }
}
