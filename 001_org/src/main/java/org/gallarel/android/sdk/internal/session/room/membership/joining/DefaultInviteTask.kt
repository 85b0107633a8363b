/*
 * Sends an invite for one user to a room through the room API, returning nothing and writing
 * nothing locally.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import javax.inject.Inject

class DefaultInviteTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : InviteTask {

    override suspend fun execute(params: InviteTask.Params) {
        val body = LinkedHashMap<String, String>()
        body["user_id"] = params.userId
        // The reason key is left out entirely when there is no reason; for example, @u:x with no
        // reason gives just {"user_id": "@u:x"}, with user_id first since LinkedHashMap keeps
        // insertion order.
        params.reason?.let { body["reason"] = it }
        executeRequest(globalErrorReceiver) {
            roomAPI.invite(params.roomId, body)
        }
    }
}
