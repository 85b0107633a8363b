/*
 * Task contract that takes a user id and the new display name and returns only Unit.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.task.Task

interface SetDisplayNameTask : Task<SetDisplayNameTask.Params, Unit> {
    data class Params(
            val userId: String,
            val newValue: String
    )
}
