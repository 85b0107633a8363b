/*
 * Builds the session database's Realm configuration: the file disk_store.realm in the injected
 * directory, encrypted with the key RealmKeysUtils keeps for this user's alias. It also sets the
 * schema version and migration from RealmSessionStoreMigration.
 */
package org.gallarel.android.sdk.internal.database

import android.content.Context
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.session.SessionModule
import java.io.File
import javax.inject.Inject

/**
 * The Realm configuration of one session's database, in the session's own folder.
 */
class SessionRealmConfigurationFactory @Inject constructor(
        private val realmKeysUtils: RealmKeysUtils,
        private val realmSessionStoreMigration: RealmSessionStoreMigration,
        private val directory: File,
        private val sessionId: String,
        private val userMd5: String,
        private val context: Context,
) {

    /**
     * Each call builds a new configuration and fetches the key for the alias that
     * SessionModule.getKeyAlias gives for userMd5. The first such call therefore creates and
     * stores that key. Writes are allowed on the UI thread, and the file is compacted on launch.
     */
    fun create(): RealmConfiguration {
        return RealmConfiguration.Builder()
                .compactOnLaunch()
                .directory(directory)
                .name(REALM_NAME)
                .apply { realmKeysUtils.configureEncryption(this, SessionModule.getKeyAlias(userMd5)) }
                .allowWritesOnUiThread(true)
                .modules(SessionRealmModule())
                .schemaVersion(realmSessionStoreMigration.schemaVersion)
                .migration(realmSessionStoreMigration)
                .build()
    }

    companion object {
        private const val REALM_NAME = "disk_store.realm"
    }
}
