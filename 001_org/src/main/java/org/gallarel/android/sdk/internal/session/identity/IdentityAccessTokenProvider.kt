/*
 * Exposes the identity server token held in IdentityStore through the AccessTokenProvider
 * interface.
 */
package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore
import javax.inject.Inject

class IdentityAccessTokenProvider @Inject constructor(
        private val identityStore: IdentityStore,
) : AccessTokenProvider {
    /**
     * Null when the store holds no identity data or the stored data has no token.
     */
    override fun getToken() = identityStore.getIdentityData()?.token
}
