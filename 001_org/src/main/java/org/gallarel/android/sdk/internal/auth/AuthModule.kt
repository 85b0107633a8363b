/*
 * Builds the Realm configuration of the auth database. It is encrypted under its alias by
 * RealmKeysUtils, holds the auth module's classes, and uses the migration's schema version.
 */
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.auth.db.AuthRealmMigration
import org.gallarel.android.sdk.internal.auth.db.AuthRealmModule
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import java.io.File

abstract class AuthModule {

    companion object {
        private const val DB_ALIAS = "matrix-sdk-auth"

        @JvmStatic
        fun providesRealmConfiguration(context: Context, realmKeysUtils: RealmKeysUtils, authRealmMigration: AuthRealmMigration): RealmConfiguration {
            // A file named without the .realm extension is renamed first, so the configuration
            // below, which names "matrix-sdk-auth.realm", opens that file rather than creating a
            // new empty database.
            val old = File(context.filesDir, "matrix-sdk-auth")
            if (old.exists()) {
                old.renameTo(File(context.filesDir, "matrix-sdk-auth.realm"))
            }
            return RealmConfiguration.Builder()
                    .apply { realmKeysUtils.configureEncryption(this, DB_ALIAS) }
                    .name("matrix-sdk-auth.realm")
                    .modules(AuthRealmModule())
                    .schemaVersion(authRealmMigration.schemaVersion)
                    .migration(authRealmMigration)
                    .build()
        }
    }
}
