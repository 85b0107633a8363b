/*
 * Declares a per-room push rule service holding a notification state task and a Monarchy instance;
 * its Factory creates one from a room id.
 */
package org.gallarel.android.sdk.internal.session.room.notification

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultRoomPushRuleService @Inject constructor(
        private val roomId: String,
        private val setRoomNotificationStateTask: SetRoomNotificationStateTask,
        private val monarchy: Monarchy,
) {
    interface Factory {
        fun create(roomId: String): DefaultRoomPushRuleService
    }
}
