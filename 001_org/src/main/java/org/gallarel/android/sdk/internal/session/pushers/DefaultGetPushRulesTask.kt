/*
 * Injectable class that is built from the push rules API, a SavePushRulesTask and the global error
 * receiver, each kept as a private value.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetPushRulesTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val savePushRulesTask: SavePushRulesTask,
        private val globalErrorReceiver: GlobalErrorReceiver,
) {
}
