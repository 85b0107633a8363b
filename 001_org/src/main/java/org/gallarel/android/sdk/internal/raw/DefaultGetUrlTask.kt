/*
 * Implements GetUrlTask from an injected RawAPI and Monarchy, adding no members.
 */
package org.gallarel.android.sdk.internal.raw

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultGetUrlTask @Inject constructor(
        private val rawAPI: RawAPI,
        private val monarchy: Monarchy,
) : GetUrlTask {
}
