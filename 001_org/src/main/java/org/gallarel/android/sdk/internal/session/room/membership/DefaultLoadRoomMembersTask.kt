/*
 * Fetches a room's member events over the network, then writes them into Realm inside one
 * transaction block. For each m.room.member event it stores the event entity unless it is already
 * present, points the room's current-state row for that state key at it, and passes the event to
 * RoomMemberEventHandler to update the member summary. The room summary is updated once after all
 * events. Encrypted rooms then have the crypto service notified.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import dagger.Lazy
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.RoomDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore
import org.gallarel.android.sdk.internal.util.time.Clock
import unnamed.Monarchy
import javax.inject.Inject

/**
 * Loads a room's whole member list from the homeserver (the sync may have brought only some of
 * it) and keeps it.
 */
class DefaultLoadRoomMembersTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val monarchy: Monarchy,
        private val roomDataSource: RoomDataSource,
        private val syncTokenStore: SyncTokenStore,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val roomMemberEventHandler: RoomMemberEventHandler,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val cryptoService: Lazy<CryptoService>,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val clock: Clock,
) : LoadRoomMembersTask {

    /**
     * The request runs before the transaction opens, so if it throws, the method ends with nothing
     * written.
     */
    override suspend fun execute(params: LoadRoomMembersTask.Params) {
        val response = executeRequest(globalErrorReceiver) {
            roomAPI.getMembers(params.roomId, syncTokenStore.getLastToken(), null, null)
        }
        // All member writes and the summary update share this one transaction block.
        monarchy.awaitTransaction { realm ->
            response.roomMemberEvents.forEach { event ->
                if (event.type != EventType.STATE_ROOM_MEMBER) return@forEach
                // Other event types are skipped, and so are member events without a state key,
                // because the state key is what selects the current-state row below.
                val stateKey = event.stateKey ?: return@forEach
                val mapped = EventMapper.map(event, params.roomId)
                // Reuses a stored event with the same event id in this room, so an event already
                // saved from sync is not copied twice; otherwise the mapped entity is inserted.
                val eventEntity = realm.where(mapped.javaClass)
                        .equalTo("eventId", event.eventId)
                        .equalTo("roomId", params.roomId)
                        .findFirst()
                        ?: realm.copyToRealm(mapped)
                // Finds or creates the single row for this room, type and state key; for example,
                // a second load for @a:x in room !r finds the row the first load made and updates
                // it instead of adding another.
                val current = realm.where(CurrentStateEventEntity::class.java)
                        .equalTo("roomId", params.roomId)
                        .equalTo("type", EventType.STATE_ROOM_MEMBER)
                        .equalTo("stateKey", stateKey)
                        .findFirst()
                        ?: realm.createObject(CurrentStateEventEntity::class.java).also {
                            it.roomId = params.roomId
                            it.type = EventType.STATE_ROOM_MEMBER
                            it.stateKey = stateKey
                        }
                // If the response holds two events for one state key, the later one in the list
                // wins.
                current.eventId = event.eventId
                current.root = eventEntity
                // The handler also needs content: an event without content leaves the member
                // summary unchanged, though the current-state pointer above is still updated.
                roomMemberEventHandler.handle(realm, params.roomId, event)
            }
            // Runs once, after every member is written, inside the same transaction.
            roomSummaryUpdater.update(realm, params.roomId)
        }
        // This check runs only after the transaction block has finished, so the crypto service is
        // told only once the members are stored. For unencrypted rooms the lazily provided crypto
        // service is not obtained by this call.
        if (cryptoSessionInfoProvider.isRoomEncrypted(params.roomId)) {
            cryptoService.get().onE2ERoomMemberLoadedFromServer(params.roomId)
        }
    }
}
