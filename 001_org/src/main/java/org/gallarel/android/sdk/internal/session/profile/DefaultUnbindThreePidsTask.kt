/*
 * Implementation of UnbindThreePidsTask that is built by injection from the profile API, an
 * IdentityStore such as RealmIdentityStore, and the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore

class DefaultUnbindThreePidsTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val identityStore: IdentityStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : UnbindThreePidsTask {
}
