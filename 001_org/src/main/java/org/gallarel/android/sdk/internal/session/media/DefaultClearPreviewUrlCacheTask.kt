/*
 * Implements ClearPreviewUrlCacheTask and holds the Monarchy instance supplied through its @Inject
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject
import javax.inject.Provider
import unnamed.Monarchy

class DefaultClearPreviewUrlCacheTask @Inject constructor(
        private val monarchy: Monarchy,
) : ClearPreviewUrlCacheTask {
}
