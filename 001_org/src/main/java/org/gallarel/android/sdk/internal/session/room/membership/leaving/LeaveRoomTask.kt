/*
 * Declares the leave task: a room id and an optional reason in, no result out.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving

import org.gallarel.android.sdk.internal.task.Task

interface LeaveRoomTask : Task<LeaveRoomTask.Params, Unit> {
    data class Params(
            val roomId: String,
            val reason: String?
    )
}
