/*
 * Implements GetFederationVersionTask over an injected FederationAPI, adding no members of its
 * own.
 */
package org.gallarel.android.sdk.internal.federation

import javax.inject.Inject
import javax.inject.Provider

class DefaultGetFederationVersionTask @Inject constructor(
        private val federationAPI: FederationAPI,
) : GetFederationVersionTask {
}
