/*
 * handleResponse runs in a fixed order. The crypto service receives the sync, encrypted timeline
 * events of joined and left rooms are decrypted in memory, one Realm transaction stores
 * everything, the crypto service is told the sync is complete, and listeners are called last.
 * Inside the transaction, m.direct flags come first, then joined, invited and left rooms in that
 * order. Joined and left rooms go through handleRoom, while invited rooms store only their invite
 * state.
 */
package org.gallarel.android.sdk.internal.session.sync

import io.realm.Realm
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.internal.crypto.RustCryptoService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.SendState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.awaitTransaction
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.ReadReceiptHandler
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.sync.model.RoomSync
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import unnamed.Monarchy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stores what a `/sync` brought: each room's state, timeline, receipts, typing and read marker, then its
 * summary; then tells the listeners.
 */
class SyncResponseHandler(
        private val monarchy: Monarchy,
        private val userId: String,
        private val roomMemberEventHandler: RoomMemberEventHandler,
        private val roomSummaryUpdater: RoomSummaryUpdater,
        private val syncTokenStore: SyncTokenStore,
        private val cryptoService: RustCryptoService,
        private val typingUsersTracker: DefaultTypingUsersTracker,
        private val readReceiptHandler: ReadReceiptHandler = ReadReceiptHandler(),
        private val roomFullyReadHandler: RoomFullyReadHandler = RoomFullyReadHandler()
) {

    /**
     * Called from handleResponse after the transaction and the crypto completion step, with the
     * whole response.
     */
    fun interface Listener {
        fun onSyncHandled(syncResponse: SyncResponse, isInitialSync: Boolean)
    }

    /**
     * Notification walks a snapshot, so adding or removing a listener meanwhile neither throws nor
     * changes the current round.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    /**
     * Duplicates are kept: a listener added twice is called twice, and removeListener drops one
     * occurrence.
     */
    fun addListener(listener: Listener) = listeners.add(listener)

    fun removeListener(listener: Listener) = listeners.remove(listener)

    /**
     * An exception from decryption other than MXCryptoError.Base, or from the transaction,
     * propagates, and listeners are then not called for that sync.
     */
    suspend fun handleResponse(syncResponse: SyncResponse, fromToken: String?, isInitialSync: Boolean) {
        // The crypto machine gets its part first (to-device events carry room keys), then the
        // encrypted timeline events are decrypted, or marked as undecryptable, before they are stored.
        cryptoService.receiveSyncChanges(syncResponse)
        decryptTimelineEvents(syncResponse)
        monarchy.awaitTransaction { realm -> handle(realm, syncResponse) }
        cryptoService.onSyncCompleted(syncResponse)
        listeners.forEach { it.onSyncHandled(syncResponse, isInitialSync) }
    }

    private suspend fun decryptTimelineEvents(syncResponse: SyncResponse) {
        val rooms = syncResponse.rooms ?: return
        (rooms.join + rooms.leave).forEach { (roomId, roomSync) ->
            roomSync.timeline?.events.orEmpty().filter { it.isEncrypted() }.forEach { event ->
                val inRoom = if (event.roomId == null) event.copy(roomId = roomId) else event
                try {
                    // When the event lacks a room id, a copy carrying it is what gets decrypted,
                    // but the result goes on the original event, which handle later stores.
                    event.setDecryptionResult(cryptoService.decryptEvent(inRoom, ""))
                } catch (error: MXCryptoError.Base) {
                    // The failure is recorded on the event rather than stopping the sync, and the
                    // event is still stored undecrypted.
                    event.mCryptoError = error.errorType
                    event.mCryptoErrorReason = error.technicalMessage
                }
            }
        }
    }

    /**
     * Creates and edits Realm objects, so the Realm passed in must already be in a write
     * transaction.
     */
    internal fun handle(realm: Realm, syncResponse: SyncResponse) {
        val directRooms = directRoomsOf(syncResponse)
        directRooms.forEach { (roomId, otherUserId) ->
            realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.apply { isDirect = true; directUserId = otherUserId }
        }
        val rooms = syncResponse.rooms ?: return
        rooms.join.forEach { (roomId, roomSync) ->
            handleRoom(realm, roomId, roomSync)
            roomSummaryUpdater.update(
                    realm,
                    roomId,
                    membership = Membership.JOIN,
                    unreadNotificationCount = roomSync.unreadNotifications?.notificationCount,
                    highlightCount = roomSync.unreadNotifications?.highlightCount,
                    directUserId = directRooms[roomId]
            )
        }
        // Each invite-state event becomes current state. The inviter is the sender of the
        // membership event keyed to this user, and if there are several, the last one wins.
        rooms.invite.forEach { (roomId, invitedRoomSync) ->
            var inviterId: String? = null
            invitedRoomSync.inviteState?.events.orEmpty().forEach { event ->
                storeState(realm, roomId, event)
                if (event.type == EventType.STATE_ROOM_MEMBER && event.stateKey == userId) {
                    inviterId = event.senderId
                }
            }
            roomSummaryUpdater.update(realm, roomId, membership = Membership.INVITE, inviterId = inviterId, directUserId = directRooms[roomId])
        }
        rooms.leave.forEach { (roomId, roomSync) ->
            handleRoom(realm, roomId, roomSync)
            roomSummaryUpdater.update(realm, roomId, membership = Membership.LEAVE)
        }
    }

    private fun handleRoom(realm: Realm, roomId: String, roomSync: RoomSync) {
        // State is stored first, so state events in the timeline below override it.
        roomSync.state?.events.orEmpty().forEach { storeState(realm, roomId, it) }
        // Saved once per room, on the first sync covering it. A null prevToken is saved as
        // SyncTokenStore.NO_MORE.
        if (!syncTokenStore.hasRoomBackToken(roomId)) {
            // The room's history before this sync starts at prev_batch.
            syncTokenStore.saveRoomBackToken(roomId, roomSync.timeline?.prevToken)
        }
        // Continues from the room's highest displayIndex, or 0 when it has none. Example: with a
        // maximum of 41 and three new events whose middle one is a duplicate, the other two get 42
        // and 43.
        var displayIndex = realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .max("displayIndex")?.toInt() ?: 0
        // Events without an id are skipped entirely, their state included.
        roomSync.timeline?.events.orEmpty().forEach { event ->
            val eventId = event.eventId ?: return@forEach
            val stored = storeTimelineEvent(realm, roomId, eventId, event, displayIndex + 1)
            // The index advances only when a new row is created, so a duplicate or a merged local
            // echo leaves no gap.
            if (stored) {
                displayIndex++
            }
            if (event.stateKey != null) {
                storeState(realm, roomId, event)
            }
        }
        roomSync.ephemeral?.events.orEmpty().filter { it.type == EventType.RECEIPT }.forEach { event ->
            event.content?.let { readReceiptHandler.handleReceiptEvent(realm, roomId, it) }
        }
        // Non-string entries and this user's own id are dropped. A typing event naming no one else
        // still yields an empty list.
        roomSync.ephemeral?.events.orEmpty().filter { it.type == EventType.TYPING }.forEach { event ->
            val typingIds = (event.content?.get("user_ids") as? List<*>).orEmpty().filterIsInstance<String>().filter { it != userId }
            typingUsersTracker.setTypingUsersFromRoom(roomId, typingIds.map { typingId ->
                val member = realm.where(RoomMemberSummaryEntity::class.java).equalTo("primaryKey", "${roomId}_$typingId").findFirst()
                SenderInfo(typingId, member?.displayName, member?.avatarUrl)
            })
        }
        // A fully-read event whose content has no string event_id is skipped.
        roomSync.accountData?.events.orEmpty().filter { it.type == EventType.FULLY_READ }.forEach { event ->
            val eventId = event.content?.get("event_id") as? String ?: return@forEach
            roomFullyReadHandler.handle(realm, roomId, eventId)
        }
    }

    /**
     * Adds one event to the end of the room's timeline; a local echo the event stands for takes
     * the server's event instead of a second row. Returns false when the event was already there.
     */
    private fun storeTimelineEvent(realm: Realm, roomId: String, eventId: String, event: Event, displayIndex: Int): Boolean {
        // Deduplicates by room and event id, so an event stored in an earlier sync adds nothing.
        val existing = realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId).findFirst()
        if (existing != null) {
            return false
        }
        // A local echo is found by an eventId equal to the transaction id from unsigned data, so
        // local echoes must be stored under that id.
        val transactionId = event.unsignedData?.transactionId
        val localEcho = transactionId?.let {
            realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", it).findFirst()
        }
        event.sendState = SendState.SYNCED
        if (localEcho != null) {
            // The echo row keeps its displayIndex and localId and takes the server id and content,
            // so it stays where it was shown. Returning false tells handleRoom that no index was
            // used.
            localEcho.eventId = eventId
            localEcho.root?.let { EventMapper.fill(it, event, roomId) }
            return false
        }
        val eventEntity = realm.copyToRealm(EventMapper.map(event, roomId))
        val timelineEventEntity = realm.createObject(TimelineEventEntity::class.java)
        timelineEventEntity.eventId = eventId
        timelineEventEntity.roomId = roomId
        timelineEventEntity.root = eventEntity
        timelineEventEntity.displayIndex = displayIndex
        timelineEventEntity.localId = System.nanoTime()
        return true
    }

    private fun storeState(realm: Realm, roomId: String, event: Event) {
        // Events without a state key or a type are not treated as state.
        val stateKey = event.stateKey ?: return
        val type = event.type ?: return
        // Reuses the EventEntity that storeTimelineEvent may have just created for the same event,
        // instead of making a second copy.
        val eventEntity = realm.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", event.eventId ?: "").findFirst()
                ?: realm.copyToRealm(EventMapper.map(event, roomId))
        // There is one row per room, type and state key: it is created on first sight and
        // repointed afterwards, so the latest event processed wins.
        val current = realm.where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", type)
                .equalTo("stateKey", stateKey)
                .findFirst()
                ?: realm.createObject(CurrentStateEventEntity::class.java).also {
                    it.roomId = roomId
                    it.type = type
                    it.stateKey = stateKey
                }
        current.eventId = event.eventId
        current.root = eventEntity
        roomMemberEventHandler.handle(realm, roomId, event)
    }

    @Suppress("UNCHECKED_CAST")
    private fun directRoomsOf(syncResponse: SyncResponse): Map<String, String> {
        // Only the last m.direct event counts. Without one the map is empty, and no direct flag
        // changes.
        val content = syncResponse.accountData?.events.orEmpty().lastOrNull { it.type == EventType.DIRECT }?.content ?: return emptyMap()
        val result = HashMap<String, String>()
        // Inverts user → rooms into room → user. Example: userA with r1 and r2, plus userB with
        // r2, gives r1→userA and r2→whichever user is iterated last. Values that are not lists are
        // skipped.
        content.forEach { (otherUserId, roomIds) ->
            (roomIds as? List<String>)?.forEach { result[it] = otherUserId }
        }
        return result
    }
}
