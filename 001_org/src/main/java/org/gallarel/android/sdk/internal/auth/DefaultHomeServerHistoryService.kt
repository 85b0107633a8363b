/*
 * Implements the home server history service with an injected Monarchy instance; it overrides no
 * members.
 */
package org.gallarel.android.sdk.internal.auth

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService
import unnamed.Monarchy

class DefaultHomeServerHistoryService @Inject constructor(
        private val monarchy: Monarchy,
) : HomeServerHistoryService {
}
