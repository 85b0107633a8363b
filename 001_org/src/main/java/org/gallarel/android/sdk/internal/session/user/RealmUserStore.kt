/*
 * Writes a user's display name or avatar URL into the Realm UserEntity. When no entity has that
 * userId, one is created first.
 */
package org.gallarel.android.sdk.internal.session.user

import io.realm.Realm
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.UserEntity
import unnamed.Monarchy
import javax.inject.Inject

class RealmUserStore @Inject constructor(
        private val monarchy: Monarchy,
) : UserStore {

    override suspend fun updateDisplayName(userId: String, displayName: String?) {
        // The value is stored as given, so passing null clears the display name.
        monarchy.awaitTransaction { realm -> userOf(realm, userId).displayName = displayName }
    }

    override suspend fun updateAvatar(userId: String, avatarUrl: String?) {
        monarchy.awaitTransaction { realm -> userOf(realm, userId).avatarUrl = avatarUrl }
    }

    /**
     * createObject needs an open Realm write transaction, which is why this is called only inside
     * the awaitTransaction blocks above.
     */
    private fun userOf(realm: Realm, userId: String): UserEntity {
        return realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()
                ?: realm.createObject(UserEntity::class.java, userId)
    }
}
