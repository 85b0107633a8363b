/*
 * Implements DeleteTagFromRoomTask as an injectable class that keeps the room API, the session's
 * user id and the global error receiver as private fields.
 */
package org.gallarel.android.sdk.internal.session.room.tags

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI

class DefaultDeleteTagFromRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : DeleteTagFromRoomTask {
}
