/*
 * Implements IdentityRequestTokenForBindingTask with the identity API provider, the identity store
 * and the user id injected and kept as private fields.
 */
package org.gallarel.android.sdk.internal.session.identity

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore

class DefaultIdentityRequestTokenForBindingTask @Inject constructor(
        private val identityApiProvider: IdentityApiProvider,
        private val identityStore: IdentityStore,
        private val userId: String,
) : IdentityRequestTokenForBindingTask {
}
