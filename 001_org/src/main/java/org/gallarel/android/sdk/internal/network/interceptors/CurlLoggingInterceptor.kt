/*
 * Assembles the command in a StringBuilder in the order method, headers, body, URL, then proceeds
 * with the untouched request, so logging never alters what is sent.
 */
package org.gallarel.android.sdk.internal.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import android.util.Log
import javax.inject.Inject

/**
 * Logs each request as a curl command line at verbose level (without the access token).
 */
class CurlLoggingInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        request.headers.forEach { (name, value) ->
            if (!name.equals("Authorization", ignoreCase = true)) {
                curl.append(" -H \"").append(name).append(": ").append(value).append("\"")
            }
        }
        request.body?.let { body ->
            val buffer = Buffer()
            // The body is written into a buffer of its own, and newlines become \n so the command
            // stays on one log line; the $'...' quoting lets a shell read them back.
            body.writeTo(buffer)
            curl.append(" --data $'").append(buffer.readUtf8().replace("\n", "\\n")).append("'")
        }
        curl.append(" \"").append(request.url).append("\"")
        Log.v("CurlLoggingInterceptor", curl.toString())
        return chain.proceed(request)
    }
}
