/*
 * Fetches one event through executeRequest, which is handed the global error receiver. It fills in
 * the room id when the response lacks one, hands encrypted events to the decrypt use case, and
 * stamps a local age timestamp before returning the event.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.crypto.DecryptRoomEventUseCase
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.util.time.Clock

class DefaultGetEventTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val decryptEvent: DecryptRoomEventUseCase,
        private val clock: Clock,
) : GetEventTask {

    override suspend fun execute(params: GetEventTask.Params): Event {
        val event = executeRequest(globalErrorReceiver) {
            roomAPI.getEvent(params.roomId, params.eventId)
        }
        // The copy carries the room id the caller asked for, so the decrypt call and the caller
        // see it; an event that already names a room keeps its own.
        val inRoom = if (event.roomId == null) event.copy(roomId = params.roomId) else event
        if (inRoom.isEncrypted()) {
            decryptEvent.decryptAndSaveResult(inRoom)
        }
        // The local timestamp is the clock's time minus the server-reported age. At 1,000,000 ms
        // with age 4,000 it is 996,000, and with no unsigned age it is the current time.
        inRoom.ageLocalTs = clock.epochMillis() - (inRoom.unsignedData?.age ?: 0)
        return inRoom
    }
}
