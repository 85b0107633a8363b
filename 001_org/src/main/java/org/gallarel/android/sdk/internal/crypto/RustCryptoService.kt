package org.gallarel.android.sdk.internal.crypto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.model.MXEncryptEventContentResult
import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.network.OutgoingRequestsProcessor
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import javax.inject.Inject

/**
 * The session's end-to-end encryption on the crypto machine: it starts the machine (its keys go
 * to the homeserver), hands it what each sync brings, tracks the members of encrypted rooms, and
 * encrypts and decrypts room events.
 */
class RustCryptoService @Inject constructor(
        private val myUserId: String,
        private val deviceId: String,
        private val olmMachine: OlmMachine,
        private val outgoingRequestsProcessor: OutgoingRequestsProcessor,
        private val cryptoSessionInfoProvider: CryptoSessionInfoProvider,
        private val encryptEventContent: EncryptEventContentUseCase,
        private val cryptoCoroutineScope: CoroutineScope,
) : CryptoService {

    @Volatile
    private var startJob: Job? = null

    /** Sends what the machine has to send once it exists: its device keys first. */
    fun start() {
        if (startJob != null) return
        startJob = cryptoCoroutineScope.launch {
            outgoingRequestsProcessor.processOutgoingRequests(olmMachine)
        }
    }

    fun isStarted(): Boolean = startJob?.isCompleted == true

    fun close() {
        olmMachine.release()
    }

    override fun isRoomEncrypted(roomId: String): Boolean = cryptoSessionInfoProvider.isRoomEncrypted(roomId)

    override fun getMyDeviceId(): String = deviceId

    override suspend fun encryptEventContent(eventContent: Content, eventType: String, roomId: String): MXEncryptEventContentResult {
        return encryptEventContent.invoke(eventContent, eventType, roomId)
    }

    override suspend fun decryptEvent(event: Event, timeline: String): MXEventDecryptionResult {
        if (!event.isEncrypted()) {
            throw MXCryptoError.Base(MXCryptoError.ErrorType.BAD_EVENT_FORMAT, "the event is not encrypted")
        }
        return olmMachine.decryptRoomEvent(event)
    }

    override suspend fun onE2ERoomMemberLoadedFromServer(roomId: String) {
        olmMachine.updateTrackedUsers(cryptoSessionInfoProvider.getRoomUserIds(roomId, true))
    }

    /**
     * What a sync brought for the machine, before its rooms are stored: the to-device events come
     * back as the machine let them through.
     */
    suspend fun receiveSyncChanges(syncResponse: SyncResponse): List<Event> {
        return olmMachine.receiveSyncChanges(
                syncResponse.toDevice?.events,
                syncResponse.deviceLists,
                syncResponse.deviceOneTimeKeysCount,
                syncResponse.deviceUnusedFallbackKeyTypes,
                syncResponse.nextBatch
        )
    }

    /**
     * After a sync is stored: the members of encrypted rooms it changed are tracked, and what the
     * machine then has to send (key queries …) is sent.
     */
    suspend fun onSyncCompleted(syncResponse: SyncResponse) {
        val changedUsers = syncResponse.rooms?.join.orEmpty()
                .filterKeys { isRoomEncrypted(it) }
                .flatMap { (roomId, roomSync) ->
                    val events = roomSync.state?.events.orEmpty() + roomSync.timeline?.events.orEmpty()
                    if (events.any { it.type == EventType.STATE_ROOM_ENCRYPTION }) {
                        // The room became encrypted: all its members are tracked from now on.
                        cryptoSessionInfoProvider.getRoomUserIds(roomId, true)
                    } else {
                        events.filter { it.type == EventType.STATE_ROOM_MEMBER }.mapNotNull { it.stateKey }
                    }
                }
                .distinct()
        if (changedUsers.isNotEmpty()) {
            olmMachine.updateTrackedUsers(changedUsers)
        }
        outgoingRequestsProcessor.processOutgoingRequests(olmMachine)
    }
}
