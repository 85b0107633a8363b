package org.gallarel.android.sdk.api.session.signout

interface SignOutService {

    /** Signs out on the homeserver (when asked) and forgets the session here. */
    suspend fun signOut(signOutFromHomeserver: Boolean)
}
