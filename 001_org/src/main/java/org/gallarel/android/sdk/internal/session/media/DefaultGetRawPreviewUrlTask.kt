/*
 * Implementation of GetRawPreviewUrlTask that is built by injection from a MediaAPIProvider and
 * the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetRawPreviewUrlTask @Inject constructor(
        private val mediaAPIProvider: MediaAPIProvider,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetRawPreviewUrlTask {
}
