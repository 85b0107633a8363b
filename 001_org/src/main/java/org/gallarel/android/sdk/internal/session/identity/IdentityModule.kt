/*
 * Builds the identity setup: an OkHttpClient derived from the shared one with an access token
 * interceptor added, and an encrypted, versioned Realm configuration for the identity database.
 */
package org.gallarel.android.sdk.internal.session.identity

import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.network.httpclient.addAccessTokenInterceptor
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration
import java.io.File

abstract class IdentityModule {

    companion object {
        @JvmStatic
        fun providesOkHttpClient(okHttpClient: OkHttpClient, accessTokenProvider: AccessTokenProvider, matrixConfiguration: MatrixConfiguration): OkHttpClient {
            // newBuilder copies the base client's settings and shares its pool, so the interceptor
            // is added only to the new client and the base client's requests stay unchanged.
            return okHttpClient.newBuilder()
                    .addAccessTokenInterceptor(accessTokenProvider)
                    .build()
        }

        @JvmStatic
        fun providesIdentityRealmConfiguration(realmKeysUtils: RealmKeysUtils, realmIdentityStoreMigration: RealmIdentityStoreMigration, directory: File, userMd5: String): RealmConfiguration {
            return RealmConfiguration.Builder()
                    .directory(directory)
                    .name("matrix-sdk-identity.realm")
                    .apply { realmKeysUtils.configureEncryption(this, "identity_$userMd5") }
                    .schemaVersion(realmIdentityStoreMigration.schemaVersion)
                    .migration(realmIdentityStoreMigration)
                    .allowWritesOnUiThread(true)
                    .modules(IdentityRealmModule())
                    .build()
        }
    }
}
