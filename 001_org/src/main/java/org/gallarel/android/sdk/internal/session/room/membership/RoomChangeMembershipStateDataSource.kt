/*
 * Keeps one state per key; each setter overwrites the previous state, and getState returns null
 * for a key that was never set.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The joins and leaves under way, by room, until the sync shows their outcome.
 */
class RoomChangeMembershipStateDataSource @Inject constructor() {

    enum class ChangeMembershipState { JOINING, JOINED, LEAVING, LEFT, FAILED }

    /**
     * Join and leave tasks write to this map while others read it. Keys are whatever the callers
     * pass, so for joins a key may be an alias rather than a room id.
     */
    private val states = ConcurrentHashMap<String, ChangeMembershipState>()

    fun setJoining(roomId: String) { states[roomId] = ChangeMembershipState.JOINING }
    fun setJoined(roomId: String) { states[roomId] = ChangeMembershipState.JOINED }
    fun setLeaving(roomId: String) { states[roomId] = ChangeMembershipState.LEAVING }
    fun setLeft(roomId: String) { states[roomId] = ChangeMembershipState.LEFT }
    fun setFailed(roomId: String) { states[roomId] = ChangeMembershipState.FAILED }

    fun getState(roomId: String): ChangeMembershipState? = states[roomId]
}
