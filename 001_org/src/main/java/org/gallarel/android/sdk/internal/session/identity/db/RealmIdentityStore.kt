/*
 * Reads the stored identity server address and token through its own Realm configuration, and
 * returns null when no IdentityDataEntity row exists.
 */
package org.gallarel.android.sdk.internal.session.identity.db

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.session.identity.data.IdentityData
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import javax.inject.Inject

/**
 * The identity server's address and token, kept in the identity database.
 */
class RealmIdentityStore @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
) : IdentityStore {

    override fun getIdentityData(): IdentityData? {
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(IdentityDataEntity::class.java).findFirst()?.let {
                // The fields are copied into IdentityData before use closes the Realm, because
                // managed objects can't be read once it is closed.
                IdentityData(it.identityServerUrl, it.token)
            }
        }
    }
}
