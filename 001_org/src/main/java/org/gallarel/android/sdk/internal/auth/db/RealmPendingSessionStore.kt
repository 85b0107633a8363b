/*
 * Clears pending sessions: the suspending delete hands awaitTransaction a block that removes every
 * PendingSessionEntity row, whatever its contents, from the Realm described by the injected
 * configuration.
 */
package org.gallarel.android.sdk.internal.auth.db

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.auth.PendingSessionStore
import org.gallarel.android.sdk.internal.database.awaitTransaction
import javax.inject.Inject

class RealmPendingSessionStore @Inject constructor(
        private val mapper: PendingSessionMapper,
        private val realmConfiguration: RealmConfiguration,
) : PendingSessionStore {

    override suspend fun delete() {
        awaitTransaction(realmConfiguration) {
            it.delete(PendingSessionEntity::class.java)
        }
    }
}
