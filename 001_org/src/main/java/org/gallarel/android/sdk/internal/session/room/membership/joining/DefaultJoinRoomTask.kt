/*
 * Wraps the join request in bookkeeping of membership changes. The state is marked JOINING before
 * the request, then JOINED or FAILED depending on how the request ends. The result is the server's
 * room id, not the alias that was passed in.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask
import org.gallarel.android.sdk.internal.util.time.Clock
import javax.inject.Inject

/**
 * Joins a room (an invite's or a public one); returns the room's id. The room itself comes with
 * the next sync.
 */
class DefaultJoinRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val readMarkersTask: SetReadMarkersTask,
        private val realmConfiguration: RealmConfiguration,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val roomChangeMembershipStateDataSource: RoomChangeMembershipStateDataSource,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val clock: Clock,
) : JoinRoomTask {

    override suspend fun execute(params: JoinRoomTask.Params): String {
        // States are keyed by the string passed in here, and by the returned room id on success.
        // These differ when an alias is given: #room:x would stay JOINING while !abc:x becomes
        // JOINED.
        roomChangeMembershipStateDataSource.setJoining(params.roomIdOrAlias)
        try {
            val response = executeRequest(globalErrorReceiver) {
                // The map always holds a reason key, with a null value when none is given; the
                // invite task instead leaves the key out.
                roomAPI.join(params.roomIdOrAlias, params.viaServers, mapOf("reason" to params.reason))
            }
            roomChangeMembershipStateDataSource.setJoined(response.roomId)
            return response.roomId
        } catch (failure: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so a cancelled join is
            // marked FAILED too. The exception is rethrown unchanged, so callers still receive it.
            roomChangeMembershipStateDataSource.setFailed(params.roomIdOrAlias)
            throw failure
        }
    }
}
