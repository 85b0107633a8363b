/*
 * Reads users from Realm and maps each UserEntity to the public User type. The result comes as a
 * single user, as a list sorted by display name, or as LiveData through databaseChanges.
 */
package org.gallarel.android.sdk.internal.session.user

import androidx.lifecycle.LiveData
import io.realm.Realm
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.database.model.UserEntity
import unnamed.Monarchy
import javax.inject.Inject

/**
 * The users the session has seen in its rooms.
 */
class UserDataSource @Inject constructor(
        private val monarchy: Monarchy,
        private val realmSessionProvider: RealmSessionProvider,
) {
    /**
     * Must be set before getUserLive is called, because that call dereferences it with !! and
     * throws NullPointerException while it is still null.
     */
    var databaseChanges: SessionDatabaseChanges? = null

    fun getUser(userId: String): User? {
        var user: User? = null
        // The block stores its result in user, so when no UserEntity has this userId, user stays
        // null.
        monarchy.doWithRealm { realm ->
            user = realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()?.let { mapUser(it) }
        }
        return user
    }

    fun getUsers(): List<User> {
        return monarchy.fetchAllMappedSync({ createUserQuery(it) }, { entity: UserEntity -> mapUser(entity) })
    }

    fun getUserLive(userId: String): LiveData<User?> {
        // The live query re-runs getUser, so it applies the same lookup and mapping as the one-off
        // read.
        return databaseChanges!!.liveQuery { getUser(userId) }
    }

    companion object {
        @JvmStatic
        fun mapUser(entity: UserEntity): User = User(entity.userId, entity.displayName, entity.avatarUrl)

        @JvmStatic
        fun createUserQuery(realm: Realm): RealmQuery<UserEntity> {
            // Skips entities whose userId is empty and orders the rest by displayName.
            return realm.where(UserEntity::class.java).isNotEmpty("userId").sort("displayName")
        }
    }
}
