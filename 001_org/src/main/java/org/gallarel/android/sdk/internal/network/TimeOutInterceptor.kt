/*
 * Each of three headers, when it holds an integer, overrides the matching chain timeout; all three
 * are stripped and the request proceeds on a chain carrying the chosen values.
 */
package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Lets one request set its own timeouts through headers (the sync's long poll needs more than
 * the client's default).
 */
class TimeOutInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Values are in milliseconds; a missing or non-integer header keeps the chain's own value,
        // so READ_TIMEOUT 60000 gives 60 s while abc keeps the default.
        val connectTimeout = request.header(CONNECT_TIMEOUT)?.toIntOrNull() ?: chain.connectTimeoutMillis()
        val readTimeout = request.header(READ_TIMEOUT)?.toIntOrNull() ?: chain.readTimeoutMillis()
        val writeTimeout = request.header(WRITE_TIMEOUT)?.toIntOrNull() ?: chain.writeTimeoutMillis()
        // The control headers are removed so they never reach the server.
        val newRequest = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build()
        // Each withXxxTimeout returns a new chain, so the change affects only this call.
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(newRequest)
    }

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
}
