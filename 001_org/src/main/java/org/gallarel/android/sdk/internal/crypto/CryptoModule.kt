/*
 * Builder functions: each returns a new object made only from its parameters and keeps no state,
 * so sharing one instance is left to whoever calls it. The realm configuration function also fixes
 * the crypto database's file name, its encryption naming, its schema version and its migration.
 */
package org.gallarel.android.sdk.internal.crypto

import io.realm.RealmConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import java.io.File
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreModule
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import org.gallarel.android.sdk.internal.session.cache.RealmClearCacheTask

/**
 * Provides what the session's crypto services share: their coroutine scope (a failed job does not
 * cancel the others), the Retrofit APIs of the keys and of the key backup, and the task that clears
 * the crypto database.
 */
abstract class CryptoModule {
    companion object {
        @JvmStatic
        fun providesCryptoCoroutineScope(coroutineDispatchers: MatrixCoroutineDispatchers): CoroutineScope {
            // Coroutines launched in this scope run on the crypto dispatcher unless they pick
            // another.
            return CoroutineScope(SupervisorJob() + coroutineDispatchers.crypto)
        }

        @JvmStatic
        fun providesCryptoAPI(retrofit: Retrofit): CryptoApi {
            return retrofit.create(CryptoApi::class.java)
        }

        @JvmStatic
        fun providesRoomKeysAPI(retrofit: Retrofit): RoomKeysApi {
            return retrofit.create(RoomKeysApi::class.java)
        }

        @JvmStatic
        fun providesRealmConfiguration(
                directory: File,
                userMd5: String,
                realmKeysUtils: RealmKeysUtils,
                realmCryptoStoreMigration: RealmCryptoStoreMigration
        ): RealmConfiguration {
            // Encryption is configured with a name containing userMd5, so different users' stores
            // in one directory get different names; schema version and migration come from the
            // same migration object, so the version Realm checks against is the one the migration
            // handles.
            return RealmConfiguration.Builder()
                    .directory(directory)
                    .name("crypto_store.realm")
                    .apply { realmKeysUtils.configureEncryption(this, "crypto_module_$userMd5") }
                    .schemaVersion(realmCryptoStoreMigration.schemaVersion)
                    .migration(realmCryptoStoreMigration)
                    .modules(RealmCryptoStoreModule())
                    .build()
        }

        @JvmStatic
        fun providesClearCacheTask(realmConfiguration: RealmConfiguration): ClearCacheTask {
            return RealmClearCacheTask(realmConfiguration)
        }
    }
}
