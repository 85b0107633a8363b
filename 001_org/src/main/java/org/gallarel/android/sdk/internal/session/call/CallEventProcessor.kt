/*
 * Receives a CallSignalingHandler by injection; it declares no methods.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider

class CallEventProcessor @Inject constructor(
        private val callSignalingHandler: CallSignalingHandler,
) {
}
