package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.model.MXEventDecryptionResult
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.network.RequestSender
import org.gallarel.android.sdk.internal.crypto.verification.VerificationsProvider
import org.gallarel.android.sdk.internal.session.sync.model.DeviceListResponse
import org.gallarel.rustcomponents.sdk.crypto.DecryptionException
import org.gallarel.rustcomponents.sdk.crypto.DeviceLists
import org.gallarel.rustcomponents.sdk.crypto.EncryptionSettings
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType
import uniffi.matrix_sdk_crypto.TrustRequirement
import unnamed.DecryptionSettings
import java.io.File
import javax.inject.Inject
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine as InnerMachine

/**
 * The session's crypto machine: the native library's machine for this user and device, stored
 * under [path], and the JSON the SDK hands it and takes back. The calls run on the crypto
 * dispatcher.
 */
class OlmMachine @Inject constructor(
        private val userId: String,
        private val deviceId: String,
        path: File,
        private val requestSender: RequestSender,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        baseMoshi: Moshi,
        private val verificationsProvider: VerificationsProvider,
        private val deviceFactory: Device.Factory,
        private val getUserIdentity: GetUserIdentityUseCase,
        private val ensureUsersKeys: EnsureUsersKeysUseCase,
        private val matrixConfiguration: MatrixConfiguration,
        private val megolmSessionImportManager: MegolmSessionImportManager,
        rustEncryptionConfiguration: RustEncryptionConfiguration,
) {

    private val inner: InnerMachine = InnerMachine(userId, deviceId, path.toString(), rustEncryptionConfiguration.getDatabasePassphrase())

    private val eventAdapter = baseMoshi.adapter(Event::class.java)
    private val contentAdapter = baseMoshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val eventListAdapter = baseMoshi.adapter<Map<String, List<Event>>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, Event::class.java))
    )
    private val decryptionSettings = DecryptionSettings(TrustRequirement.UNTRUSTED)

    fun userId(): String = inner.userId()

    fun deviceId(): String = inner.deviceId()

    fun identityKeys(): Map<String, String> = inner.identityKeys()

    fun inner(): InnerMachine = inner

    /**
     * Hands the machine what a sync brought for it (to-device events, changed devices, one-time
     * key counts) and returns the to-device events as it let them through (decrypted where it could).
     */
    suspend fun receiveSyncChanges(
            toDevice: List<Event>?,
            deviceChanges: DeviceListResponse?,
            keyCounts: Map<String, Int>?,
            deviceUnusedFallbackKeyTypes: List<String>?,
            nextBatch: String?
    ): List<Event> = withContext(coroutineDispatchers.crypto) {
        val events = eventListAdapter.toJson(mapOf("events" to toDevice.orEmpty()))
        val devices = DeviceLists(deviceChanges?.changed.orEmpty(), deviceChanges?.left.orEmpty())
        val result = inner.receiveSyncChanges(events, devices, keyCounts.orEmpty(), deviceUnusedFallbackKeyTypes, nextBatch.orEmpty(), decryptionSettings)
        result.toDeviceEvents.mapNotNull { eventAdapter.fromJson(it) }
    }

    /** The requests the machine wants sent to the homeserver. */
    suspend fun outgoingRequests(): List<Request> = withContext(coroutineDispatchers.crypto) { inner.outgoingRequests() }

    /** Hands the machine the homeserver's answer to one of its requests. */
    suspend fun markRequestAsSent(requestId: String, requestType: RequestType, responseBody: String) = withContext(coroutineDispatchers.crypto) {
        inner.markRequestAsSent(requestId, requestType, responseBody)
    }

    /** Tracks the devices of these users: the machine will ask for their keys. */
    suspend fun updateTrackedUsers(users: List<String>) = withContext(coroutineDispatchers.crypto) { inner.updateTrackedUsers(users) }

    suspend fun isUserTracked(userId: String): Boolean = withContext(coroutineDispatchers.crypto) { inner.isUserTracked(userId) }

    /** The requests that claim one-time keys of the users' devices the machine has no session with. */
    suspend fun getMissingSessions(users: List<String>): Request? = withContext(coroutineDispatchers.crypto) { inner.getMissingSessions(users) }

    /** The to-device requests that share the room's key with the users' devices. */
    suspend fun shareRoomKey(roomId: String, users: List<String>, settings: EncryptionSettings): List<Request> = withContext(coroutineDispatchers.crypto) {
        inner.shareRoomKey(roomId, users, settings)
    }

    /** The encrypted content of an event of the room (its key must have been shared). */
    suspend fun encrypt(roomId: String, eventType: String, content: Content): Content = withContext(coroutineDispatchers.crypto) {
        val encrypted = inner.encrypt(roomId, eventType, contentAdapter.toJson(content))
        contentAdapter.fromJson(encrypted)!!
    }

    /**
     * The clear form of an encrypted room event; an event the machine has no key for, or can't
     * read, is reported as an [MXCryptoError].
     */
    suspend fun decryptRoomEvent(event: Event): MXEventDecryptionResult = withContext(coroutineDispatchers.crypto) {
        val roomId = event.roomId ?: throw MXCryptoError.Base(MXCryptoError.ErrorType.MISSING_FIELDS, "the event has no room id")
        val decrypted = try {
            inner.decryptRoomEvent(eventAdapter.toJson(event), roomId, false, false, decryptionSettings)
        } catch (e: DecryptionException) {
            throw when (e) {
                is DecryptionException.MissingRoomKey -> MXCryptoError.Base(MXCryptoError.ErrorType.UNKNOWN_INBOUND_SESSION_ID, e.message.orEmpty())
                is DecryptionException.Megolm -> MXCryptoError.Base(MXCryptoError.ErrorType.UNABLE_TO_DECRYPT, e.message.orEmpty())
                is DecryptionException.Identifier -> MXCryptoError.Base(MXCryptoError.ErrorType.BAD_EVENT_FORMAT, e.message.orEmpty())
                is DecryptionException.Store -> MXCryptoError.Base(MXCryptoError.ErrorType.UNKNOWN_ERROR, e.message.orEmpty())
            }
        }
        MXEventDecryptionResult(
                clearEvent = contentAdapter.fromJson(decrypted.clearEvent)!!,
                senderCurve25519Key = decrypted.senderCurve25519Key,
                claimedEd25519Key = decrypted.claimedEd25519Key,
                forwardingCurve25519KeyChain = decrypted.forwardingCurve25519Chain
        )
    }

    fun release() {
        inner.destroy()
    }
}
