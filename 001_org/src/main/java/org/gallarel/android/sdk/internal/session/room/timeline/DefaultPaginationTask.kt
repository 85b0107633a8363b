/*
 * Loads one page of room history and stores it before returning it. getRoomMessagesFrom gets the
 * token, the direction's one-letter code and the limit. TokenChunkEventPersistor then places the
 * page's events at the matching end of the stored timeline.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.filter.FilterRepository
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import javax.inject.Inject

class DefaultPaginationTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val filterRepository: FilterRepository,
        private val tokenChunkEventPersistor: TokenChunkEventPersistor,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : PaginationTask {

    override suspend fun execute(params: PaginationTask.Params): PaginationResponse {
        // Unlike DefaultGetEventTask, this passes canRetry = true to executeRequest.
        val chunk = executeRequest(globalErrorReceiver, canRetry = true) {
            roomAPI.getRoomMessagesFrom(params.roomId, params.from, params.direction.value, params.limit, null)
        }
        // Storing happens before the return, so a caller reading the database after execute
        // already sees the page's rows.
        tokenChunkEventPersistor.insertInDb(chunk, params.roomId, params.direction)
        return chunk
    }
}
