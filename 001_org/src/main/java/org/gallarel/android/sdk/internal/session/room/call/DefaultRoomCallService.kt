/*
 * Injectable class bound to one room id that also holds a RoomGetter.
 */
package org.gallarel.android.sdk.internal.session.room.call

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.room.RoomGetter

class DefaultRoomCallService @Inject constructor(
        private val roomId: String,
        private val roomGetter: RoomGetter,
) {
    /**
     * Builds an instance for the given room id.
     */
    interface Factory {
        fun create(roomId: String): DefaultRoomCallService
    }
}
