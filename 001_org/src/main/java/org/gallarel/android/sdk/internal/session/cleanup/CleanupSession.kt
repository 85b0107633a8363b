/*
 * cleanup works in a fixed order: it first releases the session from SessionManager and deletes
 * its stored params, then empties both Realm databases, clears the database key, deletes the
 * session Realm files, and last removes the session's files and cache folders. stopActiveTasks is
 * a separate call that asks WorkManagerProvider to cancel all works.
 */
package org.gallarel.android.sdk.internal.session.cleanup

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.SessionManager
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.SessionModule
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask
import java.io.File
import javax.inject.Inject

/**
 * Forgets a signed-out session here: its params, its databases and their keys, its files.
 */
class CleanupSession @Inject constructor(
        private val workManagerProvider: WorkManagerProvider,
        private val sessionId: String,
        private val sessionManager: SessionManager,
        private val sessionParamsStore: SessionParamsStore,
        private val clearSessionDataTask: ClearCacheTask,
        private val clearCryptoDataTask: ClearCacheTask,
        private val sessionFiles: File,
        private val sessionCache: File,
        private val realmKeysUtils: RealmKeysUtils,
        private val realmSessionConfiguration: RealmConfiguration,
        private val realmCryptoConfiguration: RealmConfiguration,
        private val userMd5: String,
) {

    fun stopActiveTasks() {
        workManagerProvider.cancelAllWorks()
    }

    suspend fun cleanup() {
        sessionManager.releaseSession(sessionId)
        sessionParamsStore.delete(sessionId)
        // Each execute suspends until its transaction is done; if one throws, the exception
        // propagates and every later step is skipped, so the key and files stay in place.
        clearSessionDataTask.execute(Unit)
        clearCryptoDataTask.execute(Unit)
        // The alias has to come from SessionModule.getKeyAlias with the same md5 value, otherwise
        // a different key entry would be cleared.
        realmKeysUtils.clear(SessionModule.getKeyAlias(userMd5))
        // The transactions above only empty the data, while this call removes the Realm files
        // themselves; Realm refuses to delete a database that still has open instances.
        Realm.deleteRealm(realmSessionConfiguration)
        sessionFiles.deleteRecursively()
        sessionCache.deleteRecursively()
    }
}
