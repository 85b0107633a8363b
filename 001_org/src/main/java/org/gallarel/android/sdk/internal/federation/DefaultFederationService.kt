/*
 * Takes a GetFederationVersionTask by injection and declares no members of its own.
 */
package org.gallarel.android.sdk.internal.federation

import javax.inject.Inject
import javax.inject.Provider

class DefaultFederationService @Inject constructor(
        private val getFederationVersionTask: GetFederationVersionTask,
) {
}
