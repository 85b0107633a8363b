/*
 * Declares the member-loading task: a room id in, no result out; DefaultLoadRoomMembersTask
 * implements it.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import org.gallarel.android.sdk.internal.task.Task

interface LoadRoomMembersTask : Task<LoadRoomMembersTask.Params, Unit> {

    data class Params(
            val roomId: String
    )
}
