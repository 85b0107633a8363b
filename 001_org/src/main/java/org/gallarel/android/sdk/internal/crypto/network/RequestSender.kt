/*
 * Turns each crypto machine request into a task call: request bodies arrive as JSON strings, parse
 * turns them into Content for the task's Params, and write turns the task's Content result back
 * into the JSON string the machine expects. One Moshi adapter serves both directions.
 * OutgoingRequestsProcessor calls one method per request type and hands the returned string to
 * markRequestAsSent.
 */
package org.gallarel.android.sdk.internal.crypto.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysForUsersDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask
import org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSigningKeysTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository
import org.gallarel.rustcomponents.sdk.crypto.Request
import javax.inject.Inject

/**
 * Sends the crypto machine's requests to the homeserver through the tasks and returns each answer
 * as the JSON the machine takes back.
 */
class RequestSender @Inject constructor(
        private val myUserId: String,
        private val sendToDeviceTask: SendToDeviceTask,
        private val oneTimeKeysForUsersDeviceTask: ClaimOneTimeKeysForUsersDeviceTask,
        private val uploadKeysTask: UploadKeysTask,
        private val downloadKeysForUsersTask: DownloadKeysForUsersTask,
        private val uploadSignaturesTask: UploadSignaturesTask,
        private val sendVerificationMessageTask: Lazy<DefaultSendVerificationMessageTask>,
        private val uploadSigningKeysTask: UploadSigningKeysTask,
        private val getKeysBackupLastVersionTask: GetKeysBackupLastVersionTask,
        private val getKeysBackupVersionTask: GetKeysBackupVersionTask,
        private val deleteBackupTask: DeleteBackupTask,
        private val createKeysBackupVersionTask: CreateKeysBackupVersionTask,
        private val storeSessionsDataTask: StoreSessionsDataTask,
        private val updateKeysBackupVersionTask: UpdateKeysBackupVersionTask,
        private val getSessionsDataTask: GetSessionsDataTask,
        private val getRoomSessionsDataTask: GetRoomSessionsDataTask,
        private val getRoomSessionDataTask: GetRoomSessionDataTask,
        moshi: Moshi,
        private val cryptoCoroutineScope: CoroutineScope,
        private val localEchoRepository: LocalEchoRepository,
) {

    /**
     * A single adapter for Map<String, Any?> is built once from the injected Moshi and shared by
     * parse and write.
     */
    private val contentAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * fromJson returns null for the JSON text null, which !! turns into a NullPointerException.
     * Malformed JSON also throws. In processOutgoingRequests, either failure counts that request
     * as not sent.
     */
    private fun parse(json: String): Content = contentAdapter.fromJson(json)!!

    private fun write(content: Content): String = contentAdapter.toJson(content)

    /**
     * The upload body is parsed and passed as it stands, and the task's Content answer is written
     * back as the JSON response.
     */
    suspend fun uploadKeys(request: Request.KeysUpload): String {
        return write(uploadKeysTask.execute(UploadKeysTask.Params(parse(request.body))))
    }

    /**
     * Only request.users is taken from the request, with null as the second Params argument; the
     * task's answer is written back as JSON.
     */
    suspend fun queryKeys(request: Request.KeysQuery): String {
        return write(downloadKeysForUsersTask.execute(DownloadKeysForUsersTask.Params(request.users, null)))
    }

    /**
     * The machine's oneTimeKeys value is wrapped under the single key "one_time_keys", so the task
     * receives {"one_time_keys": <request.oneTimeKeys>}.
     */
    suspend fun claimKeys(request: Request.KeysClaim): String {
        return write(oneTimeKeysForUsersDeviceTask.execute(ClaimOneTimeKeysForUsersDeviceTask.Params(mapOf("one_time_keys" to request.oneTimeKeys))))
    }

    suspend fun sendToDevice(request: Request.ToDevice): String {
        // The body is the messages (user id -> device id -> content), or a body that holds them.
        val body = parse(request.body)
        // as? cannot check the map's key and value types at runtime, so the cast is unchecked. A
        // "messages" value that is missing or is not a map yields null, and the whole body is used
        // instead.
        @Suppress("UNCHECKED_CAST")
        val messages = body["messages"] as? Content ?: body
        // request.requestId goes into Params with the event type and the messages; the task's
        // result is not used.
        sendToDeviceTask.execute(SendToDeviceTask.Params(request.eventType, messages, request.requestId))
        // The machine gets an empty JSON object as its response, whatever the task returned.
        return "{}"
    }

    suspend fun sendSignatureUpload(request: Request.SignatureUpload): String {
        // Same flow as uploadKeys: parsed body in, task answer written back as JSON.
        return write(uploadSignaturesTask.execute(UploadSignaturesTask.Params(parse(request.body))))
    }

    suspend fun backupRoomKeys(request: Request.KeysBackup): String {
        // The rooms JSON is parsed and nested under "rooms". For example, rooms text {"r1": {...}}
        // becomes the body {"rooms": {"r1": {...}}}, stored under request.version.
        return write(storeSessionsDataTask.execute(StoreSessionsDataTask.Params(request.version, mapOf("rooms" to parse(request.rooms)))))
    }

    suspend fun sendRoomMessage(request: Request.RoomMessage): String {
        // The task is held in a dagger Lazy, so get() creates it on first use and returns the same
        // instance afterwards.
        val eventId = sendVerificationMessageTask.get().execute(request.roomId, request.eventType, parse(request.content), request.requestId)
        // Only the event id goes back to the machine. For example, an id "e1" is written as
        // {"event_id":"e1"}.
        return write(mapOf("event_id" to eventId))
    }
}
