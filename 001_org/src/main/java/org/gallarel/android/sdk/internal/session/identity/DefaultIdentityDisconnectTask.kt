/*
 * Implements IdentityDisconnectTask with the identity API provider and an AccessTokenProvider
 * injected as private fields.
 */
package org.gallarel.android.sdk.internal.session.identity

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider

class DefaultIdentityDisconnectTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val accessTokenProvider: AccessTokenProvider,
) : IdentityDisconnectTask {
}
