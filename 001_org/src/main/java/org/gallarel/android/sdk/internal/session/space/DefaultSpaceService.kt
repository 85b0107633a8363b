/*
 * Gathers through injection what space operations draw on: the current user id, tasks to create,
 * join, peek, resolve and leave, getters for rooms and spaces, the room summary and state event
 * data sources, and the coroutine dispatchers. The class implements no interface and its body
 * declares no members, so it only holds these collaborators.
 */
package org.gallarel.android.sdk.internal.session.space

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.session.room.RoomGetter
import org.gallarel.android.sdk.internal.session.room.SpaceGetter
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.space.peeking.PeekSpaceTask

class DefaultSpaceService @Inject constructor(
        private val userId: String,
        private val createRoomTask: CreateRoomTask,
        private val joinSpaceTask: JoinSpaceTask,
        private val spaceGetter: SpaceGetter,
        private val roomGetter: RoomGetter,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val stateEventDataSource: StateEventDataSource,
        private val peekSpaceTask: PeekSpaceTask,
        private val resolveSpaceInfoTask: ResolveSpaceInfoTask,
        private val leaveRoomTask: LeaveRoomTask,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) {
}
