/*
 * Implementation of BindThreePidsTask that is built by injection from the profile API, an identity
 * store, an access-token provider and the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore

/**
 * IdentityStore is the interface that RealmIdentityStore implements over the identity Realm.
 */
class DefaultBindThreePidsTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val identityStore: IdentityStore,
        private val accessTokenProvider: AccessTokenProvider,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : BindThreePidsTask {
}
