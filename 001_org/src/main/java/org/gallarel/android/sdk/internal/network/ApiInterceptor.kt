/*
 * Registration and delivery share a path-keyed map of listener sets guarded by synchronized;
 * intercept fetches the response first, then reads the body only if that path has listeners.
 */
package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Tells the listeners of an API path the body of each response to that path.
 */
class ApiInterceptor @Inject constructor() : Interceptor {

    fun interface ApiInterceptorListener {
        fun onApiResponse(path: String, response: String)
    }

    private val listeners = mutableMapOf<String, MutableSet<ApiInterceptorListener>>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Keys match exactly, so "/a" and "/a/" are different paths.
        val path = request.url.encodedPath
        val response = chain.proceed(request)
        // Copied under the lock so the callbacks run outside it.
        val pathListeners = synchronized(listeners) { listeners[path]?.toList() }
        if (!pathListeners.isNullOrEmpty()) {
            // Copies the whole body into memory with no cap, leaving the stream unread for the
            // caller.
            val body = response.peekBody(Long.MAX_VALUE).string()
            pathListeners.forEach { it.onApiResponse(path, body) }
        }
        return response
    }

    fun addListener(path: String, listener: ApiInterceptorListener) {
        synchronized(listeners) { listeners.getOrPut(path) { mutableSetOf() }.add(listener) }
    }

    fun removeListener(path: String, listener: ApiInterceptorListener) {
        synchronized(listeners) { listeners[path]?.remove(listener) }
    }
}
