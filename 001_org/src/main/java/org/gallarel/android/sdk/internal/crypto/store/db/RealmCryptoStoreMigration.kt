package org.gallarel.android.sdk.internal.crypto.store.db

import io.realm.DynamicRealm
import io.realm.RealmMigration
import javax.inject.Inject

/**
 * The migrations of the crypto database (its entities: the rooms' crypto settings and the user's
 * devices as last seen). It starts at this version.
 */
class RealmCryptoStoreMigration @Inject constructor() : RealmMigration {

    val schemaVersion = 1L

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Nothing to migrate from: the first version is the current one.
    }

    override fun equals(other: Any?) = other is RealmCryptoStoreMigration

    override fun hashCode() = 5000
}
