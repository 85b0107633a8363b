package org.gallarel.android.sdk.api.session.user.model

/**
 * A user the session knows, with the name and avatar it last saw.
 */
data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null
)
