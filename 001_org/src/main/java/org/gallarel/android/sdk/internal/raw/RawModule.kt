/*
 * Provides the global store and the raw API: a Realm configuration that RealmKeysUtils sets up for
 * encryption, a Monarchy over that configuration, and a Retrofit RawAPI.
 */
package org.gallarel.android.sdk.internal.raw

import dagger.Lazy
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import unnamed.Monarchy

abstract class RawModule {

    companion object {
        private const val DB_ALIAS = "matrix-sdk-global"

        @JvmStatic
        fun providesMonarchy(realmConfiguration: RealmConfiguration): Monarchy {
            return Monarchy(realmConfiguration)
        }

        @JvmStatic
        fun providesRealmConfiguration(realmKeysUtils: RealmKeysUtils, globalRealmMigration: GlobalRealmMigration): RealmConfiguration {
            // Encryption is keyed by DB_ALIAS, and the schema is limited to GlobalRealmModule's
            // classes. Its version comes from GlobalRealmMigration, so raising the version there
            // is what makes Realm call migrate.
            return RealmConfiguration.Builder()
                    .apply { realmKeysUtils.configureEncryption(this, DB_ALIAS) }
                    .name("matrix-sdk-global.realm")
                    .schemaVersion(globalRealmMigration.schemaVersion)
                    .migration(globalRealmMigration)
                    .allowWritesOnUiThread(true)
                    .modules(GlobalRealmModule())
                    .build()
        }

        @JvmStatic
        fun providesRawAPI(okHttpClient: Lazy<OkHttpClient>, retrofitFactory: RetrofitFactory): RawAPI {
            // The fixed base URL gets a trailing slash from RetrofitFactory, and the client is
            // fetched lazily.
            return retrofitFactory.create(okHttpClient, "https://example.org").create(RawAPI::class.java)
        }
    }
}
