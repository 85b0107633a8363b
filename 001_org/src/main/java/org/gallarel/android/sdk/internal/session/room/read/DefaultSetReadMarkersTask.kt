/*
 * Sends a room's fully-read marker and read receipt to the homeserver in one request, then records
 * the same ids in the local database. Event ids starting with "$local." are dropped first, since
 * those are local echoes the homeserver has not yet given an id. If neither id is left, nothing is
 * sent or written. The database write runs only after the request returns, so a failed request
 * leaves local state untouched.
 */
package org.gallarel.android.sdk.internal.session.room.read

import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Sends the user's read marker and read receipt of a room, then keeps them.
 */
class DefaultSetReadMarkersTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val roomFullyReadHandler: RoomFullyReadHandler,
        private val readReceiptHandler: ReadReceiptHandler,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val clock: Clock,
        private val homeServerCapabilitiesService: HomeServerCapabilitiesService,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
) : SetReadMarkersTask {

    override suspend fun execute(params: SetReadMarkersTask.Params) {
        val markers = LinkedHashMap<String, String>()
        // LinkedHashMap keeps the marker before the receipt; a null id or a local-echo id adds no
        // entry.
        params.fullyReadEventId?.takeUnless { it.startsWith("\$local.") }?.let { markers[READ_MARKER] = it }
        params.readReceiptEventId?.takeUnless { it.startsWith("\$local.") }?.let { markers[READ_RECEIPT] = it }
        if (markers.isEmpty()) {
            return
        }
        executeRequest(globalErrorReceiver, canRetry = true) {
            roomAPI.sendReadMarker(params.roomId, markers)
        }
        monarchy.awaitTransaction { realm ->
            markers[READ_MARKER]?.let { roomFullyReadHandler.handle(realm, params.roomId, it) }
            // The receipt's timestamp is the local clock at the time of writing.
            markers[READ_RECEIPT]?.let { readReceiptHandler.handle(realm, params.roomId, userId, it, clock.epochMillis()) }
        }
    }

    /**
     * Keys of the request body, also used to read the ids back when storing.
     */
    companion object {
        const val READ_MARKER = "m.fully_read"
        const val READ_RECEIPT = "m.read"
    }
}
