/*
 * Opens a Realm with the Monarchy's configuration, runs one block with it, and closes it when the
 * block returns or throws.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.Realm
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Opens the session's database for one block.
 */
class RealmSessionProvider @Inject constructor(
        private val monarchy: Monarchy,
) {
    fun <R> withRealm(block: (Realm) -> R): R {
        return Realm.getInstance(monarchy.realmConfiguration).use { block(it) }
    }
}
