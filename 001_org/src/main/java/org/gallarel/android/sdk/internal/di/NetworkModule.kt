/*
 * Supplies the pieces for the network singletons: the logging and debug interceptors, the OkHttp
 * client that chains them, and the Moshi instance. MatrixComponent reaches these through the
 * NetworkModule_ factory classes.
 */
package org.gallarel.android.sdk.internal.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.network.ApiInterceptor
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor
import org.gallarel.android.sdk.internal.network.parsing.UriMoshiAdapter
import org.gallarel.android.sdk.internal.network.interceptors.CurlLoggingInterceptor
import java.util.concurrent.TimeUnit

object NetworkModule {

    @JvmStatic
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BASIC logs request and response lines only, without headers or bodies.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
    }

    @JvmStatic
    fun providesStethoInterceptor(): StethoInterceptor = StethoInterceptor()

    @JvmStatic
    fun providesCurlLoggingInterceptor(): CurlLoggingInterceptor = CurlLoggingInterceptor()

    @JvmStatic
    fun providesOkHttpClient(
            matrixConfiguration: MatrixConfiguration,
            stethoInterceptor: StethoInterceptor,
            timeoutInterceptor: TimeOutInterceptor,
            userAgentInterceptor: UserAgentInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            curlLoggingInterceptor: CurlLoggingInterceptor,
            apiInterceptor: ApiInterceptor
    ): OkHttpClient {
        // Timeouts are fixed at 30 seconds to connect and 60 seconds each to read and write.
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(timeoutInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(curlLoggingInterceptor)
                .addInterceptor(apiInterceptor)
                .apply {
                    matrixConfiguration.proxy?.let { proxy(it) }
                    // A configured spec replaces OkHttp's defaults, and CLEARTEXT is listed beside
                    // it so plain http stays allowed.
                    matrixConfiguration.connectionSpec?.let { connectionSpecs(listOf(it, okhttp3.ConnectionSpec.CLEARTEXT)) }
                    // Added with addInterceptor, so these run as application interceptors after
                    // the fixed ones, in list order.
                    matrixConfiguration.networkInterceptors.forEach { addInterceptor(it) }
                }
                .build()
    }

    /**
     * UriMoshiAdapter goes in before the reflective Kotlin factory. Moshi consults adapters in the
     * order added, so Uri values use the custom adapter.
     */
    @JvmStatic
    fun providesMoshi(): Moshi = Moshi.Builder().add(UriMoshiAdapter()).add(KotlinJsonAdapterFactory()).build()
}
