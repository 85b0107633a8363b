/*
 * GetTurnServerTask implementation injected with the VoipApi proxy and the global error receiver;
 * it defines no methods.
 */
package org.gallarel.android.sdk.internal.session.call

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetTurnServerTask @Inject constructor(
        private val voipApi: VoipApi,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetTurnServerTask {
}
