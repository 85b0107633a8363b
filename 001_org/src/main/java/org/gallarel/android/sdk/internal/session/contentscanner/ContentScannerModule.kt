/*
 * Builds the Realm configuration of the content scanner database from a target directory, the key
 * helper and the userMd5 string.
 */
package org.gallarel.android.sdk.internal.session.contentscanner

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.session.contentscanner.db.ContentScannerRealmModule
import java.io.File

abstract class ContentScannerModule {

    companion object {
        @JvmStatic
        fun providesContentScannerRealmConfiguration(realmKeysUtils: RealmKeysUtils, directory: File, userMd5: String): RealmConfiguration {
            return RealmConfiguration.Builder()
                    .directory(directory)
                    .name("matrix-sdk-content-scanning.realm")
                    .apply { realmKeysUtils.configureEncryption(this, "crypto_module_cs_$userMd5") }
                    .allowWritesOnUiThread(true)
                    .modules(ContentScannerRealmModule())
                    .build()
        }
    }
}
