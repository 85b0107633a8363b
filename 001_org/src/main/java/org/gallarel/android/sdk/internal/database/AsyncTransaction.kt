/*
 * Runs a Realm write transaction on Dispatchers.IO and returns its result. An extension takes the
 * configuration from a Monarchy.
 */
package org.gallarel.android.sdk.internal.database

import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Monarchy

/**
 * Runs a write transaction on an IO thread and returns its result.
 */
suspend fun <T> awaitTransaction(config: RealmConfiguration, transaction: (realm: Realm) -> T): T {
    return withContext(Dispatchers.IO) {
        // use closes the instance opened for this call once the block ends, even when it throws.
        Realm.getInstance(config).use { realm ->
            var result: T? = null
            // executeTransaction commits when the block returns; if the block throws, it cancels
            // and rethrows.
            realm.executeTransaction { result = transaction(it) }
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }
}

suspend fun <T> Monarchy.awaitTransaction(transaction: (realm: Realm) -> T): T {
    return awaitTransaction(realmConfiguration, transaction)
}
