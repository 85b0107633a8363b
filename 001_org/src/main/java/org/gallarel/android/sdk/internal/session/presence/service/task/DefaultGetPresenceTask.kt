/*
 * Injectable class that takes the PresenceAPI and the global error receiver through its
 * constructor and keeps both as private values.
 */
package org.gallarel.android.sdk.internal.session.presence.service.task

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.presence.PresenceAPI

class DefaultGetPresenceTask @Inject constructor(
        private val presenceAPI: PresenceAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) {
}
