/*
 * Implements RawService from an injected GetUrlTask and CleanRawCacheTask, adding no members of
 * its own.
 */
package org.gallarel.android.sdk.internal.raw

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.api.raw.RawService

class DefaultRawService @Inject constructor(
        private val getUrlTask: GetUrlTask,
        private val cleanRawCacheTask: CleanRawCacheTask,
) : RawService {
}
