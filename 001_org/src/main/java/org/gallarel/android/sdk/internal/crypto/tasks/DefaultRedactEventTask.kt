/*
 * Redacts one room event through RoomAPI, sending an optional reason and relation types in the
 * body, and returns the event id from the response.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import javax.inject.Inject

class DefaultRedactEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val homeServerCapabilitiesDataSource: HomeServerCapabilitiesDataSource,
) : RedactEventTask {

    override suspend fun execute(params: RedactEventTask.Params): String {
        // A key is added only for a non-null param, so with no reason and no relation types the
        // body is an empty map.
        val body = HashMap<String, Any>()
        params.reason?.let { body["reason"] = it }
        // The relation types are sent under this unstable key name, as a list.
        params.withRelTypes?.let { body["org.matrix.msc3912.with_relations"] = it }
        // Only the eventId of the response is returned; txID goes with the request.
        return executeRequest(globalErrorReceiver) {
            roomAPI.redactEvent(params.txID, params.roomId, params.eventId, body)
        }.eventId
    }
}
