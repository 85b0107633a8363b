/*
 * Answers whether there is internet access, pinging the homeserver only when the caller asks for
 * it.
 */
package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver
import javax.inject.Inject

class DefaultNetworkConnectivityChecker @Inject constructor(
        private val homeServerPinger: HomeServerPinger,
        private val backgroundDetectionObserver: BackgroundDetectionObserver,
        private val networkCallbackStrategy: NetworkCallbackStrategy,
) : NetworkConnectivityChecker {

    override fun hasInternetAccess(forcePing: Boolean): Boolean {
        // Without forcePing the answer is always true; with it, runBlocking holds the calling
        // thread until canReachHomeServer finishes and returns its result.
        return if (forcePing) runBlocking { homeServerPinger.canReachHomeServer() } else true
    }
}
