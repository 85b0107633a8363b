/*
 * Implementation of GetPreviewUrlTask that is built by injection from a MediaAPIProvider, the
 * global error receiver and Monarchy, each kept as a private value.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import unnamed.Monarchy

class DefaultGetPreviewUrlTask @Inject constructor(
        private val mediaAPIProvider: MediaAPIProvider,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val monarchy: Monarchy,
) : GetPreviewUrlTask {
}
