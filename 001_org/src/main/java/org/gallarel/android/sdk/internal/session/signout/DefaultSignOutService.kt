package org.gallarel.android.sdk.internal.session.signout

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.auth.SessionParamsStore

class DefaultSignOutService @Inject constructor(
        private val signOutTask: SignOutTask,
        private val signInAgainTask: SignInAgainTask,
        private val sessionParamsStore: SessionParamsStore,
) {
}
