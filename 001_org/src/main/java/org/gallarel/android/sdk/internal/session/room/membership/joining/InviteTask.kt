/*
 * Declares the invite task: room id, user id and an optional reason in, no result out.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import org.gallarel.android.sdk.internal.task.Task

interface InviteTask : Task<InviteTask.Params, Unit> {
    data class Params(
            val roomId: String,
            val userId: String,
            val reason: String?
    )
}
