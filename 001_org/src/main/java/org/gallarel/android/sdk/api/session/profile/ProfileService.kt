/*
 * Reads and updates user profiles; the companion's constants name the display name and avatar URL
 * fields.
 */
package org.gallarel.android.sdk.api.session.profile

import android.net.Uri

interface ProfileService {

    companion object {
        const val DISPLAY_NAME_KEY = "displayname"
        const val AVATAR_URL_KEY = "avatar_url"
    }

    suspend fun getDisplayName(userId: String): String?

    suspend fun setDisplayName(userId: String, newDisplayName: String)

    /** Uploads the image and makes it the user's avatar. */
    suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String)

    /**
     * Returns the raw profile map; DISPLAY_NAME_KEY and AVATAR_URL_KEY are the keys to read from
     * it.
     */
    suspend fun getProfile(userId: String): Map<String, Any?>
}
