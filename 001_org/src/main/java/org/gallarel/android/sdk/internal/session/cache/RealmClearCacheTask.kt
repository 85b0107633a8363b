/*
 * Empties the configured Realm database by deleting every object in a single transaction, and
 * suspends until that transaction has finished.
 */
package org.gallarel.android.sdk.internal.session.cache

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.database.awaitTransaction
import javax.inject.Inject

class RealmClearCacheTask @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
) : ClearCacheTask {

    override suspend fun execute(params: Unit) {
        awaitTransaction(realmConfiguration) { it.deleteAll() }
    }
}
