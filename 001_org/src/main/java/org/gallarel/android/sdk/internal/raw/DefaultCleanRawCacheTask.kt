/*
 * Implements CleanRawCacheTask with an injected Monarchy and no members of its own.
 */
package org.gallarel.android.sdk.internal.raw

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultCleanRawCacheTask @Inject constructor(
        private val monarchy: Monarchy,
) : CleanRawCacheTask {
}
