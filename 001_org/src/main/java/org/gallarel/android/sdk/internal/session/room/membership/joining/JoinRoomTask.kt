/*
 * Declares the join task, which returns a room id; viaServers defaults to an empty list when
 * callers give none.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import org.gallarel.android.sdk.internal.task.Task

interface JoinRoomTask : Task<JoinRoomTask.Params, String> {
    data class Params(
            val roomIdOrAlias: String,
            val reason: String?,
            val viaServers: List<String> = emptyList()
    )
}
