/*
 * A NetworkCallbackStrategy built from a Context and a NetworkInfoReceiver; it declares no members
 * of its own.
 */
package org.gallarel.android.sdk.internal.network

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider

class FallbackNetworkCallbackStrategy @Inject constructor(
        private val context: Context,
        private val networkInfoReceiver: NetworkInfoReceiver,
) : NetworkCallbackStrategy {
}
