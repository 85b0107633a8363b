/*
 * Works only on the Realm the caller passes in, so it must run on that Realm's thread. It caches
 * nothing between calls. Two separate queries run in turn, and the second runs only when the first
 * gives no usable URL.
 */
package org.gallarel.android.sdk.internal.session.room

import io.realm.Realm
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import javax.inject.Inject

/**
 * A room's avatar: its `m.room.avatar`, else, in a room of two, the other member's avatar.
 */
class RoomAvatarResolver @Inject constructor(
        private val matrixConfiguration: MatrixConfiguration,
        private val userId: String,
) {

    fun resolve(realm: Realm, roomId: String): String? {
        // Takes the url key from the avatar state event that has an empty state key. A missing
        // event, missing content, missing key or non-string value all give null here.
        val avatarUrl = realm.where(CurrentStateEventEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("type", EventType.STATE_ROOM_AVATAR)
                .equalTo("stateKey", "")
                .findFirst()
                ?.root
                ?.content
                ?.let { ContentMapper.map(it) }
                ?.get("url") as? String
        // An empty string counts as no avatar, so it falls through to the member lookup.
        if (!avatarUrl.isNullOrEmpty()) {
            return avatarUrl
        }
        // Counts invited as well as joined members, so one joined user plus one pending invite
        // also makes a pair.
        val members = realm.where(RoomMemberSummaryEntity::class.java)
                .equalTo("roomId", roomId)
                .`in`("membershipStr", arrayOf(Membership.JOIN.name, Membership.INVITE.name))
                .findAll()
        // With exactly two members, the result is the first member who is not the current user,
        // and their avatarUrl may itself be null. One member, three members or more all give null.
        if (members.size == 2) {
            return members.firstOrNull { it.userId != userId }?.avatarUrl
        }
        return null
    }
}
