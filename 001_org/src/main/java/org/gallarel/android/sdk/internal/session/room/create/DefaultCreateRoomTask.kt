/*
 * Works in a fixed order: build the body, call createRoom, and then, for a direct room, write
 * account data before the local summary. The network call comes first because every later step
 * needs its room id, and if it throws nothing is written anywhere. The m.direct update also runs
 * before the Realm transaction, so a failure there leaves the local summary untouched.
 */
package org.gallarel.android.sdk.internal.session.room.create

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.room.CreateRoomParams
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Creates a room on the homeserver; a direct room is also added to the user's `m.direct`, beside the
 * direct rooms the session knows, and is direct here at once.
 */
class DefaultCreateRoomTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val aliasAvailabilityChecker: RoomAliasAvailabilityChecker,
        private val directChatsHelper: DirectChatsHelper,
        private val updateUserAccountDataTask: UpdateUserAccountDataTask,
        private val readMarkersTask: SetReadMarkersTask,
        private val realmConfiguration: RealmConfiguration,
        private val createRoomBodyBuilder: CreateRoomBodyBuilder,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val clock: Clock,
) : CreateRoomTask {

    override suspend fun execute(params: CreateRoomParams): String {
        val body = createRoomBodyBuilder.build(params)
        // executeRequest reports errors through the global receiver and rethrows them, so no room
        // id means the whole task fails.
        val roomId = executeRequest(globalErrorReceiver) {
            roomAPI.createRoom(body)
        }.roomId
        // Both checks are needed, because with no invitees there is no user to file the room under
        // and first() below would throw.
        if (params.isDirect && params.invitedUserIds.isNotEmpty()) {
            // Starts from the direct chats already known locally, so the account data written next
            // keeps them.
            val directChats = directChatsHelper.getLocalDirectMessages().toMutableMap()
            // Appends to each invitee's existing list. For example, {user1: [!a]} plus room !b for
            // user1 gives {user1: [!a, !b]}, and a new invitee gets a one-element list.
            params.invitedUserIds.forEach { userId ->
                directChats[userId] = directChats[userId].orEmpty() + roomId
            }
            updateUserAccountDataTask.execute(UpdateUserAccountDataTask.DirectChatParams(directChats))
            // Creates the summary row if none exists yet, so the room is direct locally at once.
            // With several invitees, directUserId is set to the first one.
            monarchy.awaitTransaction { realm ->
                (realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst() ?: realm.createObject(RoomSummaryEntity::class.java, roomId))
                        .apply { isDirect = true; directUserId = params.invitedUserIds.first() }
            }
        }
        // The server's room id, returned whether or not the direct-room steps ran.
        return roomId
    }
}
