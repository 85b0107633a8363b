/*
 * Sets a user's avatar on the homeserver by PUTting the new URL to that user's avatar_url profile
 * endpoint, wrapped in executeRequest with the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import javax.inject.Inject

class DefaultSetAvatarUrlTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SetAvatarUrlTask {

    override suspend fun execute(params: SetAvatarUrlTask.Params) {
        executeRequest(globalErrorReceiver) {
            // The request body is a one-entry map under the key avatar_url.
            profileAPI.setAvatarUrl(params.userId, mapOf("avatar_url" to params.newValue))
        }
    }
}
