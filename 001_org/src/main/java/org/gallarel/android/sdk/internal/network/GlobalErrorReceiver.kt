/*
 * Sink that executeRequest reports token errors to; GlobalErrorHandler implements it.
 */
package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.session.GlobalError

interface GlobalErrorReceiver {
    fun handleGlobalError(globalError: GlobalError)
}
