/*
 * Declares Retrofit endpoints under the v3 prefix, with untyped Content bodies and answers. The
 * key routes come in three widths: the whole backup, one room, or one session in a room. Each key
 * route names the backup version as a query parameter, so every store, read or delete of keys
 * addresses one specific version. The version routes create, read, update and delete the backups
 * themselves.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.api

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The homeserver's server-side key backup endpoints: backup versions and the backed-up room keys,
 * all of them, of a room, or of one session.
 */
@JvmSuppressWildcards
interface RoomKeysApi {

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/version")
    suspend fun createKeysBackupVersion(@Body createKeysBackupVersionBody: Content): Content

    /**
     * Takes no version and asks for the backup the homeserver currently treats as newest.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/version")
    suspend fun getKeysBackupLastVersion(): Content

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/version/{version}")
    suspend fun getKeysBackupVersion(@Path("version") version: String): Content

    /**
     * Returns nothing, so the caller learns that the update went through only from the absence of
     * an exception.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/version/{version}")
    suspend fun updateKeysBackupVersion(@Path("version") version: String, @Body keysBackupVersionBody: Content)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String)

    /**
     * The narrowest store: one session's key data, addressed by room id and session id.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun storeRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String,
                                     @Query("version") version: String, @Body keyBackupData: Content): Content

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}")
    suspend fun storeRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String,
                                      @Body roomKeysBackupData: Content): Content

    /**
     * The widest store: one body covers keys of many rooms, so a single call can upload a batch
     * for the whole backup.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body keysBackupData: Content): Content

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun getRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String,
                                   @Query("version") version: String): Content

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}")
    suspend fun getRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String): Content

    /**
     * Reads every backed-up key of the given version in one answer.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys")
    suspend fun getSessionsData(@Query("version") version: String): Content

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun deleteRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String,
                                      @Query("version") version: String)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys/{roomId}")
    suspend fun deleteRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String)

    /**
     * Deletes all backed-up keys of that version, while deleteBackup is the call that removes the
     * version itself.
     */
    @DELETE(NetworkConstants.URI_API_PREFIX_PATH_V3 + "room_keys/keys")
    suspend fun deleteSessionsData(@Query("version") version: String)
}
