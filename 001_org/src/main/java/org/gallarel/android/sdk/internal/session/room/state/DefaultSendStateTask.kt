/*
 * State-sending task implementing SendStateTask from the room API, the global error receiver and
 * the task that creates a room from a local room; its body is empty.
 */
package org.gallarel.android.sdk.internal.session.room.state

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomFromLocalRoomTask

class DefaultSendStateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val createRoomFromLocalRoomTask: CreateRoomFromLocalRoomTask,
) : SendStateTask {
}
