/*
 * Reads the direct rooms in Realm that the user has joined or been invited to, and groups their
 * room IDs by the other user.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import javax.inject.Inject

class DirectChatsHelper @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
) {
    /** The direct rooms the session knows, by the other user. */
    fun getLocalDirectMessages(): Map<String, List<String>> {
        // use closes the Realm when the block ends, so the rooms are mapped to plain strings
        // inside it. Rooms without a directUserId are dropped, and two rooms with userA give userA
        // → [room1, room2].
        return Realm.getInstance(realmConfiguration).use { realm ->
            realm.where(RoomSummaryEntity::class.java)
                    .equalTo("isDirect", true)
                    .`in`("membershipStr", arrayOf(Membership.JOIN.name, Membership.INVITE.name))
                    .findAll()
                    .filter { it.directUserId != null }
                    .groupBy({ it.directUserId!! }, { it.roomId })
        }
    }
}
