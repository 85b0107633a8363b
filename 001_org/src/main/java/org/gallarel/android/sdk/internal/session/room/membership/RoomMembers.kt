/*
 * Implements MembershipService for one fixed room id. Reads come from the member summary rows in
 * Realm, while loading and inviting are delegated to tasks. After loading, database changes are
 * notified so observers can pick up the new rows. Reads copy each row into a RoomMemberSummary
 * inside doWithRealm, and only these copies are returned.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.internal.database.SessionDatabaseChanges
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask
import unnamed.Monarchy

/**
 * The members of one room, as the session keeps them.
 */
internal class RoomMembers(
        private val roomId: String,
        private val monarchy: Monarchy,
        private val loadRoomMembersTask: LoadRoomMembersTask,
        private val inviteTask: InviteTask,
        private val databaseChanges: SessionDatabaseChanges
) : MembershipService {

    /**
     * Nothing is checked first: every call runs the load task. The notify step runs only if the
     * task returns normally, so a failed load sends no change notice.
     */
    override suspend fun loadRoomMembersIfNeeded() {
        loadRoomMembersTask.execute(LoadRoomMembersTask.Params(roomId))
        databaseChanges.notifyChanged()
    }

    override fun getRoomMembers(): List<RoomMemberSummary> {
        var members: List<RoomMemberSummary> = emptyList()
        // The list is assigned inside the block and returned after it; a room with no rows gives
        // an empty list.
        monarchy.doWithRealm { realm ->
            members = realm.where(RoomMemberSummaryEntity::class.java)
                    .equalTo("roomId", roomId)
                    .findAll()
                    .map { it.asDomain() }
        }
        return members
    }

    /**
     * Uses the same roomId_userId key that RoomMemberEventHandler writes; returns null when there
     * is no row.
     */
    override fun getRoomMember(userId: String): RoomMemberSummary? {
        var member: RoomMemberSummary? = null
        monarchy.doWithRealm { realm ->
            member = realm.where(RoomMemberSummaryEntity::class.java)
                    .equalTo("primaryKey", "${roomId}_$userId")
                    .findFirst()?.asDomain()
        }
        return member
    }

    /**
     * Only sends the invite; this method writes no member row itself.
     */
    override suspend fun invite(userId: String, reason: String?) {
        inviteTask.execute(InviteTask.Params(roomId, userId, reason))
    }

    private fun RoomMemberSummaryEntity.asDomain() = RoomMemberSummary(
            membership = membershipStr?.let { runCatching { Membership.valueOf(it) }.getOrNull() } ?: Membership.NONE,
            userId = userId,
            displayName = displayName,
            avatarUrl = avatarUrl
    )
}
