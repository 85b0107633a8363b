/*
 * Moshi models for the create-room request and its reply. Every request field is nullable and
 * defaults to null, so callers set only the fields they need.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.Json

/**
 * The body of `/createRoom`.
 */
data class CreateRoomBody(
        @Json(name = "visibility") val visibility: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "invite") val invitedUserIds: List<String>? = null,
        @Json(name = "preset") val preset: String? = null,
        @Json(name = "is_direct") val isDirect: Boolean? = null
)

/**
 * room_id is the only field read from the reply, and DefaultCreateRoomTask returns it.
 */
data class CreateRoomResponse(
        @Json(name = "room_id") val roomId: String
)
