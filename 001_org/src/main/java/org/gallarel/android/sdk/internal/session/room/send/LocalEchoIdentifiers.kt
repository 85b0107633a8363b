/*
 * Pairs a room ID with an event ID, serialized through a Moshi-generated JSON adapter.
 */
package org.gallarel.android.sdk.internal.session.room.send

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
internal data class LocalEchoIdentifiers(
    val roomId: String,
    val eventId: String
)
