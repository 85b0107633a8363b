package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.internal.task.Task

/**
 * Loads one page of a room's history from a token and stores it; returns the page.
 */
interface PaginationTask : Task<PaginationTask.Params, PaginationResponse> {

    data class Params(
            val roomId: String,
            val from: String?,
            val direction: PaginationDirection,
            val limit: Int
    )
}
