/*
 * Binds the space API and the global error receiver as the ResolveSpaceInfoTask implementation,
 * with an empty body.
 */
package org.gallarel.android.sdk.internal.session.space

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

class DefaultResolveSpaceInfoTask @Inject constructor(
        private val spaceApi: SpaceApi,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : ResolveSpaceInfoTask {
}
