/*
 * Implements InviteThreePidTask as an injectable class holding the room API, the global error
 * receiver, an identity store, an identity token task and an access token provider. It declares no
 * methods, so these fields are only stored at construction.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import org.gallarel.android.sdk.internal.session.room.RoomAPI

class DefaultInviteThreePidTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val identityStore: IdentityStore,
        private val ensureIdentityTokenTask: EnsureIdentityTokenTask,
        private val accessTokenProvider: AccessTokenProvider,
) : InviteThreePidTask {
}
