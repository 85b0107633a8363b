/*
 * Implementation of DeleteThreePidTask that is built by injection from the profile API and the
 * global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultDeleteThreePidTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : DeleteThreePidTask {
}
