/*
 * A composer draft: plain text, or an edit or a reply tied by id to the event it targets.
 */
package org.gallarel.android.sdk.api.session.room.send

sealed interface UserDraft {
    val content: String

    data class Regular(override val content: String) : UserDraft
    data class Edit(val linkedEventId: String, override val content: String) : UserDraft
    data class Reply(val linkedEventId: String, override val content: String) : UserDraft
}
