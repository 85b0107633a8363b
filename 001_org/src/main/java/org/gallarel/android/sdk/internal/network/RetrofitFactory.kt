/*
 * Builds Retrofit instances that convert JSON with the injected Moshi and send their calls through
 * an OkHttp client, given either directly or as a dagger Lazy.
 */
package org.gallarel.android.sdk.internal.network

import com.squareup.moshi.Moshi
import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject

class RetrofitFactory @Inject constructor(
        private val moshi: Moshi,
) {

    /**
     * A Retrofit on the given base URL; the client is only asked for when the first call is made.
     */
    fun create(okHttpClient: Lazy<OkHttpClient>, baseUrl: String): Retrofit {
        // Retrofit rejects a base URL without a trailing slash, and relative paths would replace
        // its last segment, so host/api becomes host/api/.
        return Retrofit.Builder()
                .baseUrl(baseUrl.ensureTrailingSlash())
                .callFactory(object : Call.Factory {
                    override fun newCall(request: Request): Call {
                        return okHttpClient.get().newCall(request)
                    }
                })
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    fun create(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        // The lambda serves as a Lazy that returns the client already built.
        return create({ okHttpClient }, baseUrl)
    }

    private fun String.ensureTrailingSlash() = if (endsWith("/")) this else "$this/"
}
