/*
 * Builds the per-session objects from one SessionParams: the connection config and credentials
 * come from it, and the user id, device id, session id and the md5 of the user id come from the
 * credentials in turn. Those strings then name the session's folders and its database key alias.
 * The Realm configuration from SessionRealmConfigurationFactory backs the Monarchy wrapper. Each
 * network provider derives its client from a base OkHttpClient with newBuilder and adds its own
 * interceptors or timeouts, and Retrofit is built from a dagger.Lazy client and the homeserver
 * base URI.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.net.Uri
import android.os.Build
import dagger.Lazy
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.sessionId
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.network.httpclient.addAccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor
import org.gallarel.android.sdk.internal.util.md5
import retrofit2.Retrofit
import unnamed.Monarchy
import java.io.File
import javax.inject.Provider

abstract class SessionModule {

    companion object {
        /**
         * CleanupSession clears the key stored under this alias, so changing the format changes
         * which key it removes; an md5 of "3f2a" gives "session_db_3f2a".
         */
        internal fun getKeyAlias(userMd5: String) = "session_db_$userMd5"

        @JvmStatic
        fun providesHomeServerConnectionConfig(sessionParams: SessionParams): HomeServerConnectionConfig {
            return sessionParams.homeServerConnectionConfig
        }

        @JvmStatic
        fun providesCredentials(sessionParams: SessionParams): Credentials {
            return sessionParams.credentials
        }

        @JvmStatic
        fun providesUserId(credentials: Credentials): String {
            return credentials.userId
        }

        @JvmStatic
        fun providesDeviceId(credentials: Credentials): String? {
            return credentials.deviceId
        }

        @JvmStatic
        fun providesUserMd5(userId: String): String {
            // The md5 of the user id feeds getKeyAlias, so the same user id always maps to the
            // same key alias.
            return userId.md5()
        }

        @JvmStatic
        fun providesSessionId(credentials: Credentials): String {
            // Computed by the sessionId extension on the credentials; it names the session's files
            // folder and its downloads folder.
            return credentials.sessionId()
        }

        @JvmStatic
        fun providesFilesDir(userMd5: String, sessionId: String, context: Context): File {
            // The session's own folder, named after its session id.
            return File(context.filesDir, sessionId)
        }

        @JvmStatic
        fun providesRustCryptoFilesDir(parent: File): File {
            // Nests under whatever parent File is injected: a parent of files/abc gives
            // files/abc/rustFlavor.
            return File(parent, "rustFlavor")
        }

        @JvmStatic
        fun providesDownloadsCacheDir(sessionId: String, cacheFile: File): File {
            // Downloads are split per session under one cache root: a cache dir /data/cache and
            // session id s1 give /data/cache/downloads/s1.
            return File(cacheFile, "downloads/$sessionId")
        }

        @JvmStatic
        fun providesRealmConfiguration(realmConfigurationFactory: SessionRealmConfigurationFactory): RealmConfiguration {
            return realmConfigurationFactory.create()
        }

        @JvmStatic
        fun providesMonarchy(realmConfiguration: RealmConfiguration): Monarchy {
            return Monarchy(realmConfiguration)
        }

        @JvmStatic
        fun providesOkHttpClientWithCertificate(okHttpClient: OkHttpClient, homeServerConnectionConfig: HomeServerConnectionConfig): OkHttpClient {
            return okHttpClient
        }

        @JvmStatic
        fun providesOkHttpClient(
                okHttpClient: OkHttpClient,
                accessTokenProvider: AccessTokenProvider,
                sessionId: String,
                testInterceptor: TestInterceptor?,
                matrixConfiguration: MatrixConfiguration
        ): OkHttpClient {
            // newBuilder keeps the base client's settings and interceptors and leaves the base
            // client unchanged, while the copy gains the access token interceptor.
            return okHttpClient.newBuilder()
                    .addAccessTokenInterceptor(accessTokenProvider)
                    .apply {
                        // The test interceptor is optional; when present it gets the session id
                        // before being added, and OkHttp runs it after the token interceptor
                        // because application interceptors run in the order they were added.
                        if (testInterceptor != null) {
                            testInterceptor.sessionId = sessionId
                            addInterceptor(testInterceptor)
                        }
                    }
                    .build()
        }

        @JvmStatic
        fun providesProgressOkHttpClient(
                okHttpClient: OkHttpClient,
                downloadProgressInterceptor: DownloadProgressInterceptor,
                matrixConfiguration: MatrixConfiguration
        ): OkHttpClient {
            return okHttpClient.newBuilder()
                    .apply {
                        // Remove the read timeout: the download can be long.
                        readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS)
                        // Added as a network interceptor, so OkHttp calls it for real network
                        // exchanges and not for responses served from its cache.
                        addNetworkInterceptor(downloadProgressInterceptor)
                    }.build()
        }

        @JvmStatic
        fun providesRetrofit(okHttpClient: Lazy<OkHttpClient>, sessionParams: SessionParams, retrofitFactory: RetrofitFactory): Retrofit {
            // The client is passed as Lazy, which leaves it to RetrofitFactory to decide when the
            // client is first built.
            return retrofitFactory.create(okHttpClient, sessionParams.homeServerConnectionConfig.homeServerUriBase.toString())
        }

        @JvmStatic
        fun providesNetworkCallbackStrategy(
                fallbackNetworkCallbackStrategy: Provider<FallbackNetworkCallbackStrategy>,
                preferredNetworkCallbackStrategy: Provider<PreferredNetworkCallbackStrategy>
        ): NetworkCallbackStrategy {
            // Provider.get is called on one branch only, so only one strategy is created: API 24
            // (N) and above get the preferred strategy, and older versions get the fallback.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                preferredNetworkCallbackStrategy.get()
            } else {
                fallbackNetworkCallbackStrategy.get()
            }
        }

        @JvmStatic
        fun providesMxCryptoConfig(matrixConfiguration: MatrixConfiguration): MXCryptoConfig {
            return matrixConfiguration.cryptoConfig
        }
    }
}
