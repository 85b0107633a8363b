/*
 * Sets a user's display name on the homeserver by PUTting the new value to that user's displayname
 * profile endpoint, wrapped in executeRequest with the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import javax.inject.Inject

class DefaultSetDisplayNameTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SetDisplayNameTask {

    override suspend fun execute(params: SetDisplayNameTask.Params) {
        executeRequest(globalErrorReceiver) {
            // The request body is a one-entry map under the key displayname.
            profileAPI.setDisplayName(params.userId, mapOf("displayname" to params.newValue))
        }
    }
}
