/*
 * Decrypts events for a timeline and writes the outcome back to the stored event row.
 * requestDecryption passes the request's timeline id to CryptoService.decryptEvent, then records
 * either the result or the crypto error type and message on the Event object itself. It then opens
 * its own Realm from the injected configuration and updates the matching EventEntity in one
 * transaction.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import io.realm.Realm
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.database.mapper.EventMapper
import org.gallarel.android.sdk.internal.database.model.EventEntity
import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler

class TimelineEventDecryptor @Inject constructor(
        private val realmConfiguration: RealmConfiguration,
        private val cryptoService: CryptoService,
        private val threadsAwarenessHandler: ThreadsAwarenessHandler,
) {

    /**
     * timelineId is passed to decryptEvent as its second argument.
     */
    data class DecryptionRequest(
            val event: Event,
            val timelineId: String
    )

    /**
     * Decrypts a stored encrypted event and keeps its clear form, or why it can't be read, on its
     * row, so the timeline shows it.
     */
    suspend fun requestDecryption(request: DecryptionRequest) {
        val event = request.event
        /**
         * Without an event id or a room id the row cannot be found, so the request returns early,
         * before any decryption.
         */
        val eventId = event.eventId ?: return
        val roomId = event.roomId ?: return
        try {
            event.setDecryptionResult(cryptoService.decryptEvent(event, request.timelineId))
        } catch (error: MXCryptoError.Base) {
            event.mCryptoError = error.errorType
            event.mCryptoErrorReason = error.technicalMessage
        }
        /**
         * use closes the Realm instance after the transaction. If no row matches, nothing is
         * written and no error is raised.
         */
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                it.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId).findFirst()
                        ?.let { entity -> EventMapper.fill(entity, event, roomId) }
            }
        }
    }
}
