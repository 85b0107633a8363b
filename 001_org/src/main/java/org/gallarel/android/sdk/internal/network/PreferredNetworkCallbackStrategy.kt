/*
 * A NetworkCallbackStrategy built from a Context; it declares no members of its own.
 */
package org.gallarel.android.sdk.internal.network

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider

class PreferredNetworkCallbackStrategy @Inject constructor(
        private val context: Context,
) : NetworkCallbackStrategy {
}
