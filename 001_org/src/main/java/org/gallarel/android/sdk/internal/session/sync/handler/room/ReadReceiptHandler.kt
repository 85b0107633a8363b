/*
 * handleReceiptEvent walks receipt content by event and then by reader, calling handle for each,
 * which upserts one ReadReceiptEntity for that room and user.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room

import io.realm.Realm
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity

/**
 * Keeps the latest read receipt of each user of a room.
 */
class ReadReceiptHandler {

    fun handle(realm: Realm, roomId: String, userId: String, eventId: String, originServerTs: Long) {
        // The key roomId_userId keeps one row per user. Each call overwrites that row, so the
        // entry processed last wins, whatever its ts.
        val primaryKey = "${roomId}_$userId"
        val receipt = realm.where(ReadReceiptEntity::class.java).equalTo("primaryKey", primaryKey).findFirst()
                ?: realm.createObject(ReadReceiptEntity::class.java, primaryKey)
        receipt.eventId = eventId
        receipt.roomId = roomId
        receipt.userId = userId
        receipt.originServerTs = originServerTs.toDouble()
    }

    /** A `m.receipt` event: { eventId: { "m.read": { userId: { "ts": … } } } }. */
    @Suppress("UNCHECKED_CAST")
    fun handleReceiptEvent(realm: Realm, roomId: String, content: Map<String, Any?>) {
        // Receipt types other than m.read, and entries of the wrong shape, are skipped.
        content.forEach { (eventId, receipts) ->
            val read = (receipts as? Map<String, Any?>)?.get("m.read") as? Map<String, Any?> ?: return@forEach
            read.forEach { (readerId, info) ->
                val ts = ((info as? Map<String, Any?>)?.get("ts") as? Number)?.toLong() ?: 0L
                handle(realm, roomId, readerId, eventId, ts)
            }
        }
    }
}
