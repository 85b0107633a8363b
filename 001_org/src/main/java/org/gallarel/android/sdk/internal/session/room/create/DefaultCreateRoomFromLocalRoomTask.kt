/*
 * Implements CreateRoomFromLocalRoomTask. It holds Monarchy, the create-room task and the room
 * summary data source.
 */
package org.gallarel.android.sdk.internal.session.room.create

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import unnamed.Monarchy

class DefaultCreateRoomFromLocalRoomTask @Inject constructor(
        private val monarchy: Monarchy,
        private val createRoomTask: CreateRoomTask,
        private val roomSummaryDataSource: RoomSummaryDataSource,
) : CreateRoomFromLocalRoomTask {
}
