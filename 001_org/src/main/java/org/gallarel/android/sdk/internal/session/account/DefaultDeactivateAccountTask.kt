/*
 * DeactivateAccountTask implementation injected with the account API, the global error receiver,
 * the identity disconnect task and CleanupSession, which deletes the session's params, databases,
 * key and files; it defines no methods of its own.
 */
package org.gallarel.android.sdk.internal.session.account

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask

class DefaultDeactivateAccountTask @Inject constructor(
        private val accountAPI: AccountAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val identityDisconnectTask: IdentityDisconnectTask,
        private val cleanupSession: CleanupSession,
) : DeactivateAccountTask {
}
