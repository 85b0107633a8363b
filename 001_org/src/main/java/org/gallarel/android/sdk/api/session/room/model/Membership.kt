/*
 * Maps the membership strings of a room member event onto an enum, and groups them into left
 * states (leave, ban) and active states (invite, join).
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * A user's membership of a room, as `m.room.member` says it.
 */
enum class Membership(val value: String) {
    NONE("none"),
    @Json(name = "invite") INVITE("invite"),
    @Json(name = "join") JOIN("join"),
    @Json(name = "knock") KNOCK("knock"),
    @Json(name = "leave") LEAVE("leave"),
    @Json(name = "ban") BAN("ban");

    fun isLeft(): Boolean = this == LEAVE || this == BAN

    fun isActive(): Boolean = this == INVITE || this == JOIN

    companion object {
        /**
         * A null or unknown string gives NONE.
         */
        fun from(value: String?): Membership = values().firstOrNull { it.value == value } ?: NONE
    }
}
