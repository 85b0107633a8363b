/*
 * Public sign-out entry point that forwards each call to the sign-out task.
 */
package org.gallarel.android.sdk.internal.session.signout

import org.gallarel.android.sdk.api.session.signout.SignOutService
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import javax.inject.Inject

class DefaultSignOutService @Inject constructor(
        private val signOutTask: SignOutTask,
        private val signInAgainTask: SignInAgainTask,
        private val sessionParamsStore: SessionParamsStore,
) : SignOutService {

    /**
     * The flag becomes SignOutTask.Params, and DefaultSignOutTask decides whether the homeserver
     * is contacted before local cleanup.
     */
    override suspend fun signOut(signOutFromHomeserver: Boolean) {
        signOutTask.execute(SignOutTask.Params(signOutFromHomeserver))
    }
}
