/*
 * Declares the default GetThirdPartyUserTask, built from the same ThirdPartyAPI and
 * GlobalErrorReceiver as the protocols task.
 */
package org.gallarel.android.sdk.internal.session.thirdparty

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultGetThirdPartyUserTask @Inject constructor(
        private val thirdPartyAPI: ThirdPartyAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : GetThirdPartyUserTask {
}
