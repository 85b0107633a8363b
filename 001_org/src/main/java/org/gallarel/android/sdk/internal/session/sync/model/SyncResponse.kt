/*
 * Moshi data classes for the JSON body of a `/sync` reply: SyncResponse at the top holds the room
 * sections, the top-level event lists and the device key counters, and each nested class mirrors
 * one JSON object, with its @Json names giving the keys. Most fields are nullable with a null
 * default, so every reader has to handle a missing section. The room maps and the device lists
 * instead declare empty defaults.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The homeserver's answer to `/sync`.
 */
data class SyncResponse(
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
        @Json(name = "account_data") val accountData: EventList? = null,
        @Json(name = "presence") val presence: EventList? = null,
        @Json(name = "to_device") val toDevice: EventList? = null,
        @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: Map<String, Int>? = null,
        @Json(name = "device_unused_fallback_key_types") val deviceUnusedFallbackKeyTypes: List<String>? = null
)

/**
 * The users whose devices changed since the last sync, and those who share no encrypted room with
 * the user any more.
 */
data class DeviceListResponse(
        @Json(name = "changed") val changed: List<String> = emptyList(),
        @Json(name = "left") val left: List<String> = emptyList()
)

/**
 * Wraps a JSON object whose only key is `events`. Account data, presence, to-device messages, room
 * state, ephemeral events and invite state all share this shape.
 */
data class EventList(
        @Json(name = "events") val events: List<Event>? = null
)

/**
 * Each map goes from room ID to that room's data. Joined and left rooms share RoomSync, while
 * invites carry only their invite state.
 */
data class RoomsSyncResponse(
        @Json(name = "join") val join: Map<String, RoomSync> = emptyMap(),
        @Json(name = "invite") val invite: Map<String, InvitedRoomSync> = emptyMap(),
        @Json(name = "leave") val leave: Map<String, RoomSync> = emptyMap()
)

data class RoomSync(
        @Json(name = "state") val state: EventList? = null,
        @Json(name = "timeline") val timeline: RoomSyncTimeline? = null,
        @Json(name = "ephemeral") val ephemeral: EventList? = null,
        @Json(name = "account_data") val accountData: EventList? = null,
        @Json(name = "unread_notifications") val unreadNotifications: RoomSyncUnreadNotifications? = null,
        @Json(name = "summary") val summary: RoomSyncSummary? = null
)

/**
 * prevToken is filled from the JSON key `prev_batch`, not from a key of its own name. limited is
 * declared false by default.
 */
data class RoomSyncTimeline(
        @Json(name = "events") val events: List<Event>? = null,
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "prev_batch") val prevToken: String? = null
)

data class InvitedRoomSync(
        @Json(name = "invite_state") val inviteState: EventList? = null
)

data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null
)

data class RoomSyncSummary(
        @Json(name = "m.heroes") val heroes: List<String>? = null,
        @Json(name = "m.joined_member_count") val joinedMembersCount: Int? = null,
        @Json(name = "m.invited_member_count") val invitedMembersCount: Int? = null
)
