package org.gallarel.android.sdk.internal.session.identity.db

import io.realm.DynamicRealm
import io.realm.RealmMigration

import javax.inject.Inject

/**
 * The schema's migrations. Version 1 is the first schema this build writes, so there is nothing
 * to migrate from yet.
 */
class RealmIdentityStoreMigration @Inject constructor() : RealmMigration {

    val schemaVersion = 1L

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    }

    // Realm compares the migrations of two configurations of one file.
    override fun equals(other: Any?) = other is RealmIdentityStoreMigration

    override fun hashCode() = 1000
}
