package org.gallarel.android.sdk.api.session.room.members

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

interface MembershipService {

    /** Loads the room's members from the homeserver into the session. */
    suspend fun loadRoomMembersIfNeeded()

    fun getRoomMembers(): List<RoomMemberSummary>

    fun getRoomMember(userId: String): RoomMemberSummary?

    suspend fun invite(userId: String, reason: String? = null)
}
