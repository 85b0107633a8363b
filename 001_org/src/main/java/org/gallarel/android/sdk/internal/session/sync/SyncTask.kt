/*
 * Task from a long-poll timeout in milliseconds and an optional presence value to the SyncResponse
 * received.
 */
package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.task.Task

interface SyncTask : Task<SyncTask.Params, SyncResponse> {

    data class Params(
            val timeout: Long,
            val presence: String? = null
    )
}
