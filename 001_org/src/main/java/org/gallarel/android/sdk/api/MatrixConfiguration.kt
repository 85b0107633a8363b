/*
 * Settings passed to Matrix at construction; every field has a default, so MatrixConfiguration()
 * with no arguments is valid.
 */
package org.gallarel.android.sdk.api

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import java.net.Proxy

/**
 * The default sync timeout of 30_000 ms is 30 seconds; by default there is no proxy, no connection
 * spec and no extra interceptors.
 */
data class MatrixConfiguration(
        val applicationFlavor: String = "Default-application-flavor",
        val cryptoConfig: MXCryptoConfig = MXCryptoConfig(),
        val proxy: Proxy? = null,
        val connectionSpec: ConnectionSpec? = null,
        val networkInterceptors: List<Interceptor> = emptyList(),
        val syncTimeoutMillis: Long = 30_000L
)
