/*
 * Looks up the stored read receipts for one event of one room.
 */
package org.gallarel.android.sdk.internal.database.mapper

import io.realm.Realm
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.internal.database.RealmSessionProvider
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import javax.inject.Inject

/**
 * The read receipts that stand at an event.
 */
class ReadReceiptsSummaryMapper @Inject constructor(
        private val realmSessionProvider: RealmSessionProvider,
) {
    /**
     * Matches rows on both roomId and eventId. No match gives an empty list, and each row's
     * timestamp is converted to Long.
     */
    fun map(realm: Realm, roomId: String, eventId: String): List<ReadReceipt> {
        return realm.where(ReadReceiptEntity::class.java)
                .equalTo("roomId", roomId)
                .equalTo("eventId", eventId)
                .findAll()
                .map { ReadReceipt(it.userId, it.originServerTs.toLong()) }
    }
}
