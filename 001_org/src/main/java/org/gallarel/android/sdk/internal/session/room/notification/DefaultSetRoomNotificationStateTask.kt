/*
 * Implements SetRoomNotificationStateTask as an injectable class holding a Monarchy instance and
 * the add and remove push rule tasks, with no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.room.notification

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask
import unnamed.Monarchy

class DefaultSetRoomNotificationStateTask @Inject constructor(
        private val monarchy: Monarchy,
        private val removePushRuleTask: RemovePushRuleTask,
        private val addPushRuleTask: AddPushRuleTask,
) : SetRoomNotificationStateTask {
}
