/*
 * Returns a Room for an id only when the local database holds a summary row for that id, and
 * otherwise null. The first request creates the object and later requests reuse it from an
 * in-memory map.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.session.SessionComponent

/**
 * The rooms the session knows, one object a room.
 */
internal class DefaultRoomGetter(private val c: SessionComponent) : RoomGetter {

    private val rooms = HashMap<String, Room>()

    override fun getRoom(roomId: String): Room? {
        var known = false
        c.monarchyProvider.get().doWithRealm { realm ->
            known = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst() != null
        }
        if (!known) return null
        // The map is locked so that two threads asking for the same new id at once still share a
        // single DefaultRoom.
        return synchronized(rooms) { rooms.getOrPut(roomId) { DefaultRoom(roomId, c) } }
    }
}
