/*
 * Implementation of RemovePushRuleTask that is built by injection from the push rules API and the
 * global error receiver.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultRemovePushRuleTask @Inject constructor(
        private val pushRulesApi: PushRulesApi,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : RemovePushRuleTask {
}
