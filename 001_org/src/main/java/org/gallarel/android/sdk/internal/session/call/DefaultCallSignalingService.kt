/*
 * Injected with the signaling handler, the call factory, the active call handler and
 * TurnServerDataSource; it declares no methods.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider

class DefaultCallSignalingService @Inject constructor(
        private val callSignalingHandler: CallSignalingHandler,
        private val mxCallFactory: MxCallFactory,
        private val activeCallHandler: ActiveCallHandler,
        private val turnServerDataSource: TurnServerDataSource,
) {
}
