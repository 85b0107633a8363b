package org.gallarel.android.sdk.api.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The session's rooms: their summaries, and creating, joining and leaving them.
 */
interface RoomService {

    /** Creates a room and returns its id. */
    suspend fun createRoom(createRoomParams: CreateRoomParams): String

    /** Creates a direct room with one user and returns its id. */
    suspend fun createDirectRoom(otherUserId: String): String

    suspend fun joinRoom(roomIdOrAlias: String, reason: String? = null, viaServers: List<String> = emptyList())

    suspend fun leaveRoom(roomId: String, reason: String? = null)

    fun getRoom(roomId: String): Room?

    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>>
}

data class CreateRoomParams(
        val name: String? = null,
        val topic: String? = null,
        val invitedUserIds: List<String> = emptyList(),
        val isDirect: Boolean = false
)

/**
 * Which summaries a query returns: by membership, and direct or not.
 */
data class RoomSummaryQueryParams(
        val memberships: List<Membership> = Membership.values().filter { it.isActive() },
        val isDirect: Boolean? = null,
        val roomId: String? = null
) {
    class Builder {
        var memberships: List<Membership> = Membership.values().filter { it.isActive() }
        var isDirect: Boolean? = null
        var roomId: String? = null

        fun build() = RoomSummaryQueryParams(memberships, isDirect, roomId)
    }
}

fun roomSummaryQueryParams(init: (RoomSummaryQueryParams.Builder.() -> Unit) = {}): RoomSummaryQueryParams {
    return RoomSummaryQueryParams.Builder().apply(init).build()
}
