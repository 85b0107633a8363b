/*
 * Injected with the active call handler, the call factory, the user id and a clock; it declares no
 * methods.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.util.time.Clock

class CallSignalingHandler @Inject constructor(
        private val activeCallHandler: ActiveCallHandler,
        private val mxCallFactory: MxCallFactory,
        private val userId: String,
        private val clock: Clock,
) {
}
