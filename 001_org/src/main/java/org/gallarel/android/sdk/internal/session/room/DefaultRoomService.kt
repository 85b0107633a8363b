package org.gallarel.android.sdk.internal.session.room

import javax.inject.Inject
import javax.inject.Provider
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
) {
}
