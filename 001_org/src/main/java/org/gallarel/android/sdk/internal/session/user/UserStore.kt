/*
 * Suspending writes of a user's display name or avatar URL; both values default to null.
 */
package org.gallarel.android.sdk.internal.session.user

interface UserStore {
    suspend fun updateDisplayName(userId: String, displayName: String? = null)
    suspend fun updateAvatar(userId: String, avatarUrl: String? = null)
}
