/*
 * Implements the session's room service by passing each call to one injected task or data source.
 * Creating, joining and leaving rooms go through suspend tasks. Room lookup and summary queries
 * return local results synchronously, or as LiveData. createDirectRoom is built on createRoom, so
 * both reach the same CreateRoomTask. The class keeps no state of its own, and its collaborators
 * hold it all.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.room.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask
import unnamed.Monarchy
import javax.inject.Inject

class DefaultRoomService @Inject constructor(
        private val monarchy: Monarchy,
        private val createRoomTask: CreateRoomTask,
        private val createLocalRoomTask: CreateLocalRoomTask,
        private val deleteLocalRoomTask: DeleteLocalRoomTask,
        private val joinRoomTask: JoinRoomTask,
        private val markAllRoomsReadTask: MarkAllRoomsReadTask,
        private val updateBreadcrumbsTask: UpdateBreadcrumbsTask,
        private val roomIdByAliasTask: GetRoomIdByAliasTask,
        private val deleteRoomAliasTask: DeleteRoomAliasTask,
        private val resolveRoomStateTask: ResolveRoomStateTask,
        private val peekRoomTask: PeekRoomTask,
        private val roomGetter: RoomGetter,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val leaveRoomTask: LeaveRoomTask,
        private val roomSummaryUpdater: RoomSummaryUpdater,
) : RoomService {

    /**
     * Suspends until the task returns the new room's id. An exception from the task is not caught
     * here, so it reaches the caller.
     */
    override suspend fun createRoom(createRoomParams: CreateRoomParams): String {
        return createRoomTask.execute(createRoomParams)
    }

    /**
     * Invites only the other user and sets isDirect, leaving every other field at its
     * CreateRoomParams default. CreateRoomBodyBuilder then chooses the trusted private preset, and
     * DefaultCreateRoomTask files the room under that user in m.direct.
     */
    override suspend fun createDirectRoom(otherUserId: String): String {
        return createRoom(CreateRoomParams(invitedUserIds = listOf(otherUserId), isDirect = true))
    }

    /**
     * Packs the arguments unchanged into JoinRoomTask.Params, in the same order. The target may be
     * an id or an alias, and reason may be null.
     */
    override suspend fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>) {
        joinRoomTask.execute(JoinRoomTask.Params(roomIdOrAlias, reason, viaServers))
    }

    /**
     * Packs the id and the optional reason into LeaveRoomTask.Params and suspends until the task
     * finishes.
     */
    override suspend fun leaveRoom(roomId: String, reason: String?) {
        leaveRoomTask.execute(LeaveRoomTask.Params(roomId, reason))
    }

    /**
     * With DefaultRoomGetter bound, this gives null for an id that has no stored summary, and the
     * same Room object on repeat calls.
     */
    override fun getRoom(roomId: String): Room? = roomGetter.getRoom(roomId)

    /**
     * Takes either a room id or an alias, and leaves resolving it to RoomSummaryDataSource.
     */
    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomIdOrAlias)

    /**
     * Returns a snapshot of the summaries that match the query at call time. Use the live variant
     * below to follow later changes.
     */
    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> = roomSummaryDataSource.getRoomSummaries(queryParams)

    /**
     * Runs the same query but hands back LiveData, so observers receive the list again whenever
     * the data source posts a new one.
     */
    override fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams): LiveData<List<RoomSummary>> =
            roomSummaryDataSource.getRoomSummariesLive(queryParams)
}
