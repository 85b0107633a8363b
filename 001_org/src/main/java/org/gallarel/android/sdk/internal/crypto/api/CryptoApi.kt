/*
 * Declares Retrofit endpoints under the v3 client-server prefix. Every body and answer is an
 * untyped Content map, so no schema is checked here and the caller does the parsing. The calls are
 * suspend functions, so a failed HTTP call surfaces as an exception at the caller.
 */
package org.gallarel.android.sdk.internal.crypto.api

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The homeserver's end-to-end encryption endpoints: device keys, one-time keys, signatures,
 * to-device messages and the user's devices. Bodies and answers are the JSON the crypto machine
 * reads and writes.
 */
@JvmSuppressWildcards
interface CryptoApi {

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "devices")
    suspend fun getDevices(): Content

    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "devices/{deviceId}")
    suspend fun getDeviceInfo(@Path("deviceId") deviceId: String): Content

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: Content)

    @HTTP(path = NetworkConstants.URI_API_PREFIX_PATH_V3 + "devices/{deviceId}", method = "DELETE", hasBody = true)
    suspend fun deleteDevice(@Path("deviceId") deviceId: String, @Body params: Content)

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/upload")
    suspend fun uploadKeys(@Body body: Content): Content

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/query")
    suspend fun downloadKeysForUsers(@Body params: Content): Content

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/claim")
    suspend fun claimOneTimeKeysForUsersDevices(@Body body: Content): Content

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/device_signing/upload")
    suspend fun uploadSigningKeys(@Body params: Content): Content

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/signatures/upload")
    suspend fun uploadSignatures(@Body params: Content): Content

    /**
     * Asks for the users whose keys changed between two sync tokens, from and to.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "keys/changes")
    suspend fun getKeyChanges(@Query("from") oldToken: String, @Query("to") newToken: String): Content

    /**
     * The transaction id is part of the path, and the homeserver treats a repeated id as the same
     * request, so a retry should reuse it.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String, @Path("txnId") transactionId: String, @Body body: Content)
}
