/*
 * Contract for looking up a Room by its id, where the result may be null.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.Room

interface RoomGetter {
    fun getRoom(roomId: String): Room?
}
