/*
 * Binds the sign-out API, the current session parameters, the session parameter store and the
 * global error receiver as the SignInAgainTask implementation. Its body declares no members.
 */
package org.gallarel.android.sdk.internal.session.signout

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultSignInAgainTask @Inject constructor(
        private val signOutAPI: SignOutAPI,
        private val session: SessionParams,
        private val sessionParamsStore: SessionParamsStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SignInAgainTask {
}
