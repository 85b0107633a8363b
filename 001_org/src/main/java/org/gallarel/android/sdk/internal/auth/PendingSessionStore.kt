package org.gallarel.android.sdk.internal.auth

/**
 * What a sign-in that is not finished has kept.
 */
interface PendingSessionStore {

    suspend fun delete()
}
