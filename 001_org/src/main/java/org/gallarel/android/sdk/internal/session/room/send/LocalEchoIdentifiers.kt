package org.gallarel.android.sdk.internal.session.room.send

import unnamed.uk3

/**
 * Read and written by LocalEchoIdentifiersJsonAdapter; both fields are required.
 */
@uk3(generateAdapter = true)
internal data class LocalEchoIdentifiers(
    val roomId: String,
    val eventId: String
)
