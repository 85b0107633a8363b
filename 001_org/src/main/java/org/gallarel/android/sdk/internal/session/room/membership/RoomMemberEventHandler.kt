/*
 * Upserts one member summary row per room and user from a member event, and for joined members
 * also upserts the user row. It writes through the caller's Realm, inside the caller's transaction
 * as DefaultLoadRoomMembersTask uses it, and reports whether it wrote anything.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import io.realm.Realm
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.UserEntity
import javax.inject.Inject

/**
 * Keeps a room's member list from its `m.room.member` events.
 */
class RoomMemberEventHandler @Inject constructor(
        private val myUserId: String,
) {

    /**
     * Returns false and writes nothing for other event types, for events without a state key, and
     * for events without content.
     */
    fun handle(realm: Realm, roomId: String, event: Event): Boolean {
        if (event.type != EventType.STATE_ROOM_MEMBER) {
            return false
        }
        val userId = event.stateKey ?: return false
        val content = event.content ?: return false
        // Joins the room id and user id with an underscore; for example, !r:x and @u:x give
        // "!r:x_@u:x". RoomMembers looks rows up by the same format.
        val primaryKey = "${roomId}_$userId"
        val entity = realm.where(RoomMemberSummaryEntity::class.java).equalTo("primaryKey", primaryKey).findFirst()
                ?: realm.createObject(RoomMemberSummaryEntity::class.java, primaryKey)
        entity.userId = userId
        entity.roomId = roomId
        // The stored value is always an enum name, which RoomMembers reads back with valueOf;
        // Membership.from decides how a missing or unknown string maps.
        entity.membershipStr = Membership.from(content["membership"] as? String).name
        // Every field is overwritten, so a later event that drops the display name or avatar
        // clears it from the row.
        entity.displayName = content["displayname"] as? String
        entity.avatarUrl = content["avatar_url"] as? String
        entity.reason = content["reason"] as? String
        // Anything other than a Boolean, including a missing key, is stored as false.
        entity.isDirect = content["is_direct"] as? Boolean ?: false
        if (entity.membershipStr == Membership.JOIN.name) {
            // The user as this room last showed it.
            val userEntity = realm.where(UserEntity::class.java).equalTo("userId", userId).findFirst()
                    ?: realm.createObject(UserEntity::class.java, userId)
            // Only JOIN reaches this point, so invite or leave events never change the user row;
            // when the user is in several rooms, the last room handled wins.
            userEntity.displayName = entity.displayName
            userEntity.avatarUrl = entity.avatarUrl
        }
        return true
    }
}
