/*
 * Declares the homeserver room endpoints as Retrofit suspend functions, all under the v3 client
 * prefix. RoomModule builds the implementation with retrofit.create. Callers such as
 * DefaultCreateRoomTask and DeactivateLiveLocationShareWorker wrap each call in executeRequest.
 * Path and query values come from the annotated parameters, and bodies and replies go through the
 * converter Retrofit was built with.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse
import org.gallarel.android.sdk.internal.session.room.membership.RoomMembersResponse
import org.gallarel.android.sdk.internal.session.room.send.SendResponse
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The homeserver's room endpoints.
 */
@JvmSuppressWildcards
interface RoomAPI {

    /**
     * Returns only the new room's id, which DefaultCreateRoomTask reads.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "createRoom")
    suspend fun createRoom(@Body param: CreateRoomBody): CreateRoomResponse

    /**
     * dir chooses which way to page from the from token. When from, limit or filter is null,
     * Retrofit leaves that query parameter out.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(
            @Path("roomId") roomId: String,
            @Query("from") from: String?,
            @Query("dir") dir: String,
            @Query("limit") limit: Int?,
            @Query("filter") filter: String?
    ): PaginationResponse

    /**
     * at limits the member list to the state at that sync token. membership and not_membership
     * filter the list, and each is dropped when it is null.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/members")
    suspend fun getMembers(
            @Path("roomId") roomId: String,
            @Query("at") syncToken: String?,
            @Query("membership") membership: String?,
            @Query("not_membership") notMembership: String?
    ): RoomMembersResponse

    /**
     * Fetches a single event by its id, and the room id in the path scopes the lookup.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): Event

    /**
     * Returns the room's full state as a flat list of events.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/state")
    suspend fun getRoomState(@Path("roomId") roomId: String): List<Event>

    /**
     * Path segments are bound by name, so putting txId first in the parameter list does not change
     * the order of the URL.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/send/{eventType}/{txId}")
    suspend fun send(
            @Path("txId") txId: String,
            @Path("roomId") roomId: String,
            @Path("eventType") eventType: String,
            @Body content: Content?
    ): SendResponse

    /**
     * stateKey fills an ordinary path segment. DeactivateLiveLocationShareWorker passes an empty
     * string here when the stored event has no state key.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/state/{state_event_type}/{state_key}")
    suspend fun sendStateEvent(
            @Path("roomId") roomId: String,
            @Path("state_event_type") stateEventType: String,
            @Path(value = "state_key") stateKey: String,
            @Body params: Content
    ): SendResponse

    @PUT(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(
            @Path("txnId") txId: String,
            @Path("roomId") roomId: String,
            @Path("eventId") eventId: String,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): SendResponse

    /**
     * Has no return type, so a successful reply body is discarded.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/read_markers")
    suspend fun sendReadMarker(@Path("roomId") roomId: String, @Body markers: Map<String, String>)

    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String, @Body body: Map<String, String>)

    /**
     * Each entry of viaServers becomes its own server_name query parameter, and an empty list adds
     * none. Values in the body map may be null.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "join/{roomIdOrAlias}")
    suspend fun join(
            @Path("roomIdOrAlias") roomIdOrAlias: String,
            @Query("server_name") viaServers: List<String>,
            @Body params: Map<String, String?>
    ): JoinRoomResponse

    /**
     * The body map may carry a null value. A successful reply is discarded.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH_V3 + "rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String, @Body params: Map<String, String?>)
}

/**
 * room_id is the only field read from the join reply. Moshi's default adapters skip any other JSON
 * fields.
 */
data class JoinRoomResponse(
        @com.squareup.moshi.Json(name = "room_id") val roomId: String
)
