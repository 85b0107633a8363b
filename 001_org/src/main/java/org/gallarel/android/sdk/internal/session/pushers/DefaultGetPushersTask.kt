/*
 * Implementation of GetPushersTask that is built by injection from the pushers API, Monarchy and
 * the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import unnamed.Monarchy

class DefaultGetPushersTask @Inject constructor(
        private val pushersAPI: PushersAPI,
        private val monarchy: Monarchy,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetPushersTask {
}
