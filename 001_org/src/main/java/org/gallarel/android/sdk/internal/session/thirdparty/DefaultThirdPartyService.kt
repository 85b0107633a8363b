/*
 * Declares the third-party service, composed of the protocols task and the user task.
 */
package org.gallarel.android.sdk.internal.session.thirdparty

import javax.inject.Inject
import javax.inject.Provider

class DefaultThirdPartyService @Inject constructor(
        private val getThirdPartyProtocolTask: GetThirdPartyProtocolsTask,
        private val getThirdPartyUserTask: GetThirdPartyUserTask,
) {
}
