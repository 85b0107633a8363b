/*
 * Builds a room's display name by reading Realm directly: first the current-state rows for the
 * name and canonical alias events, then the member summary rows. The first non-blank candidate
 * wins. The member fallback counts only other users whose membership is join or invite.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.session.displayname.DisplayNameResolver
import org.gallarel.android.sdk.internal.util.Normalizer
import javax.inject.Inject

/**
 * A room's name for the room list: its `m.room.name`, else its canonical alias, else the names of
 * the other members.
 */
class RoomDisplayNameResolver @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
        private val displayNameResolver: DisplayNameResolver,
        private val normalizer: Normalizer,
        private val userId: String,
) {

    fun resolve(realm: Realm, roomId: String): String {
        // A missing row, missing content, a non-string value or a blank string all fall through to
        // the next source; for example, a name of "  " is skipped.
        stateContent(realm, roomId, EventType.STATE_ROOM_NAME)?.get("name")?.let { it as? String }
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        stateContent(realm, roomId, EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias")?.let { it as? String }
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        // Excludes the current user and any membership other than JOIN or INVITE. Sorting by user
        // id keeps the result the same whatever order Realm returns.
        val others = realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("roomId", roomId)
                .notEqualTo("userId", userId)
                .`in`("membershipStr", arrayOf(Membership.JOIN.name, Membership.INVITE.name))
                .findAll()
                .sortedBy { it.userId }
        // Worked example with others @a (Alice), @b (Bob) and @c, sorted by id: three or more
        // gives "Alice and 2 others", two gives "Alice and Bob", one gives "Alice", and none gives
        // EMPTY_ROOM_NAME.
        return when (others.size) {
            0 -> EMPTY_ROOM_NAME
            1 -> displayNameResolver.getBestName(others[0].displayName, others[0].userId)
            2 -> displayNameResolver.getBestName(others[0].displayName, others[0].userId) + " and " +
                    displayNameResolver.getBestName(others[1].displayName, others[1].userId)
            else -> displayNameResolver.getBestName(others[0].displayName, others[0].userId) + " and ${others.size - 1} others"
        }
    }

    /**
     * Reads only the state row with an empty state key, which is where the room name and canonical
     * alias are held. ContentMapper turns the stored content into a map, and any missing step
     * yields null.
     */
    private fun stateContent(realm: Realm, roomId: String, type: String): Map<String, Any?>? {
        return realm.where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", type)
                .equalTo("stateKey", "")
                .findFirst()
                ?.root
                ?.content
                ?.let { ContentMapper.map(it) }
    }

    companion object {
        /**
         * Returned as is when there is no name, no alias and no other member.
         */
        const val EMPTY_ROOM_NAME = "Empty room"
    }
}
