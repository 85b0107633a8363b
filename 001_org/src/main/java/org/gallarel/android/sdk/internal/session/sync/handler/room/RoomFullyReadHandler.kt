/*
 * Upserts the room's ReadMarkerEntity, keyed by room id. When the room's summary already exists,
 * it also copies the event id into readMarkerId.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room

import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity

/**
 * Keeps the user's read marker (`m.fully_read`) of a room.
 */
class RoomFullyReadHandler {

    fun handle(realm: Realm, roomId: String, eventId: String) {
        val readMarker = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()
                ?: realm.createObject(ReadMarkerEntity::class.java, roomId)
        readMarker.eventId = eventId
        // No summary is created here, so a marker that arrives before its summary is kept only in
        // ReadMarkerEntity.
        realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.readMarkerId = eventId
    }
}
