/*
 * Rebuilds one room's stored summary row, working inside the caller's Realm write transaction.
 * update finds or creates the room's RoomSummaryEntity, applies whichever sync-supplied values are
 * non-null, then rederives the name, topic, display name, avatar, encryption flag, member counts,
 * latest previewable event and unread state. It reads these from current state events, member
 * summaries, timeline rows and the read marker. Each private helper runs one query against the
 * same Realm. Order matters only at the end, where the unread flag reads notificationCount after
 * the optional overwrite above it.
 */
package org.gallarel.android.sdk.internal.session.room.summary

import io.realm.Realm
import io.realm.Sort
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver
import org.gallarel.android.sdk.internal.session.room.timeline.RoomSummaryEventDecryptor
import javax.inject.Inject

/**
 * Recomputes a room's summary (names, avatar, members, latest message, unread counts) from what
 * the database holds of the room.
 */
class RoomSummaryUpdater @Inject constructor(
        private val userId: String,
        private val roomDisplayNameResolver: RoomDisplayNameResolver,
        private val roomAvatarResolver: RoomAvatarResolver,
        private val roomAccountDataDataSource: RoomAccountDataDataSource,
        private val homeServerCapabilitiesService: HomeServerCapabilitiesService,
        private val roomSummaryEventDecryptor: RoomSummaryEventDecryptor,
        private val roomSummaryEventsHelper: RoomSummaryEventsHelper,
) {

    /**
     * Every argument after roomId is optional, and a null one leaves the stored value untouched. A
     * call with only the room id therefore just rederives the computed fields.
     */
    fun update(
            realm: Realm,
            roomId: String,
            membership: Membership? = null,
            unreadNotificationCount: Int? = null,
            highlightCount: Int? = null,
            inviterId: String? = null,
            directUserId: String? = null
    ) {
        // createObject with the room id as key needs an open write transaction on realm, as does
        // every setter below.
        val roomSummaryEntity = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()
                ?: realm.createObject(RoomSummaryEntity::class.java, roomId)
        if (membership != null) {
            roomSummaryEntity.membershipStr = membership.name
        }
        if (unreadNotificationCount != null) {
            roomSummaryEntity.notificationCount = unreadNotificationCount
        }
        if (highlightCount != null) {
            roomSummaryEntity.highlightCount = highlightCount
        }
        if (inviterId != null) {
            roomSummaryEntity.inviterId = inviterId
        }
        // A direct user id marks the room direct; a null one never clears isDirect or
        // directUserId.
        if (directUserId != null) {
            roomSummaryEntity.isDirect = true
            roomSummaryEntity.directUserId = directUserId
        }
        // When the room has no name or topic state, the field is cleared to null rather than kept
        // from before.
        roomSummaryEntity.name = stateString(realm, roomId, EventType.STATE_ROOM_NAME, "name")
        roomSummaryEntity.topic = stateString(realm, roomId, EventType.STATE_ROOM_TOPIC, "topic")
        roomSummaryEntity.displayName = roomDisplayNameResolver.resolve(realm, roomId)
        roomSummaryEntity.avatarUrl = roomAvatarResolver.resolve(realm, roomId)
        // True as soon as any current encryption state event exists for the room, whatever its
        // state key.
        roomSummaryEntity.isEncrypted = realm.where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", EventType.STATE_ROOM_ENCRYPTION)
                .findFirst() != null
        roomSummaryEntity.joinedMembersCount = countMembers(realm, roomId, Membership.JOIN)
        roomSummaryEntity.invitedMembersCount = countMembers(realm, roomId, Membership.INVITE)

        // Walks the room's timeline from the highest display index down and keeps the first event
        // whose root type the helper accepts. With index 10 a reaction and index 9 a message, 9 is
        // chosen; if none is found, null is stored.
        val latestPreviewableEvent = realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .sort("displayIndex", Sort.DESCENDING)
                .findAll()
                .firstOrNull { roomSummaryEventsHelper.isPreviewable(it.root?.type) }
        roomSummaryEntity.latestPreviewableEvent = latestPreviewableEvent
        // lastActivityTime moves only when a previewable event with a server timestamp exists;
        // otherwise the earlier value stays.
        latestPreviewableEvent?.root?.originServerTs?.let {
            roomSummaryEntity.lastActivityTime = it
        }
        val readMarkerId = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()?.eventId
        roomSummaryEntity.readMarkerId = readMarkerId
        // Otherwise, unread means the latest previewable event is someone else's and the read
        // marker is not at or past it. For example, count 0, event at index 12 from another user
        // and marker at index 10 give true.
        roomSummaryEntity.hasUnreadMessages = roomSummaryEntity.notificationCount > 0 ||
                (latestPreviewableEvent != null && latestPreviewableEvent.root?.sender != userId && !isReadBy(realm, roomId, latestPreviewableEvent))
    }

    /**
     * False when there is no read marker or its event is not in the stored timeline. A marker on
     * the event itself counts as read.
     */
    private fun isReadBy(realm: Realm, roomId: String, event: TimelineEventEntity): Boolean {
        val readMarkerId = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()?.eventId
                ?: return false
        val marker = realm.where(TimelineEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("eventId", readMarkerId)
                .findFirst() ?: return false
        return marker.displayIndex >= event.displayIndex
    }

    /**
     * Counts member summary rows whose membershipStr equals the enum constant's name, the same
     * form update stores for the room.
     */
    private fun countMembers(realm: Realm, roomId: String, membership: Membership): Int {
        return realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("membershipStr", membership.name)
                .count()
                .toInt()
    }

    /**
     * Only the state event with an empty state key is read. The content is turned into a map and
     * the key cast with as?, so a missing key or non-string value yields null instead of throwing.
     */
    private fun stateString(realm: Realm, roomId: String, type: String, key: String): String? {
        return realm.where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", type)
                .equalTo("stateKey", "")
                .findFirst()
                ?.root
                ?.content
                ?.let { ContentMapper.map(it) }
                ?.get(key) as? String
    }
}
