/*
 * Leaves a room through the room API. It records LEAVING before the request and LEFT or FAILED
 * after it, all under the same room id, and changes no stored room data itself.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import javax.inject.Inject

class DefaultLeaveRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val stateEventDataSource: StateEventDataSource,
        private val roomSummaryDataSource: RoomSummaryDataSource,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
) : LeaveRoomTask {

    override suspend fun execute(params: LeaveRoomTask.Params) {
        roomChangeMembershipStateDataSource.setLeaving(params.roomId)
        try {
            executeRequest(globalErrorReceiver) {
                // The body map always holds a reason key, with a null value when no reason is
                // given.
                roomAPI.leave(params.roomId, mapOf("reason" to params.reason))
            }
            // Set only after the request returns normally.
            roomChangeMembershipStateDataSource.setLeft(params.roomId)
        } catch (failure: Throwable) {
            // Any Throwable, cancellation included, marks the room FAILED and is rethrown, so the
            // state never stays LEAVING after an error and callers get the original exception.
            roomChangeMembershipStateDataSource.setFailed(params.roomId)
            throw failure
        }
    }
}
