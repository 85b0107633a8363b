/*
 * Reads the session's stored room state for the crypto code. Each method runs a query inside
 * monarchy.doWithRealm, copies what it needs into a local variable, and returns that variable
 * after doWithRealm returns, so the block must have run by then and no Realm object leaves it.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper
import unnamed.Monarchy
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity

/**
 * Answers what the crypto side asks about the session's rooms, from the stored room state.
 */
class CryptoSessionInfoProvider @Inject constructor(
        private val monarchy: Monarchy,
        private val myUserId: String
) {

    /**
     * Any current-state event of the encryption type makes the room count as encrypted; its
     * content is not inspected.
     */
    fun isRoomEncrypted(roomId: String): Boolean {
        var encrypted = false
        monarchy.doWithRealm { realm ->
            encrypted = realm.where(CurrentStateEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("type", EventType.STATE_ROOM_ENCRYPTION)
                    .findFirst() != null
        }
        return encrypted
    }

    /** The room's history visibility ("shared" when the room sets none). */
    fun getHistoryVisibility(roomId: String): String {
        var visibility: String? = null
        monarchy.doWithRealm { realm ->
            val root = realm.where(CurrentStateEventEntity::class.java)
                    .equalTo("roomId", roomId)
                    .equalTo("type", EventType.STATE_ROOM_HISTORY_VISIBILITY)
                    .findFirst()
                    ?.root
            // Falls back to shared when the event is missing, has no history_visibility key, or
            // holds a non-string value there.
            visibility = root?.let { ContentMapper.map(it.content)?.get("history_visibility") as? String }
        }
        return visibility ?: "shared"
    }

    /** The users of the room who get its keys: the joined members, and the invited ones when asked. */
    fun getRoomUserIds(roomId: String, allActive: Boolean): List<String> {
        // Membership names are compared in memory after loading all the room's member rows; with
        // members a (JOIN), b (INVITE) and c (LEAVE), allActive false gives [a] and true gives [a,
        // b].
        val memberships = if (allActive) listOf(Membership.JOIN.name, Membership.INVITE.name) else listOf(Membership.JOIN.name)
        var userIds: List<String> = emptyList()
        monarchy.doWithRealm { realm ->
            userIds = realm.where(RoomMemberSummaryEntity::class.java)
                    .equalTo("roomId", roomId)
                    .findAll()
                    .filter { it.membershipStr in memberships }
                    .map { it.userId }
        }
        return userIds
    }
}
