/*
 * Injectable holder of the authenticated and unauthenticated media API instances that MediaModule
 * creates, together with an IsAuthenticatedMediaSupported instance.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject
import javax.inject.Provider

class MediaAPIProvider @Inject constructor(
        private val isAuthenticatedMediaSupported: IsAuthenticatedMediaSupported,
        private val authenticatedMediaAPI: AuthenticatedMediaAPI,
        private val unauthenticatedMediaAPI: UnauthenticatedMediaAPI,
) {
}
