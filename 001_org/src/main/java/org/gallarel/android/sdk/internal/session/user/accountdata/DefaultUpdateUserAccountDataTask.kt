/*
 * Sends one account data event of the user to the server as a PUT, with the path type and the body
 * both taken from the given Params.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import javax.inject.Inject

class DefaultUpdateUserAccountDataTask @Inject constructor(
        private val accountDataApi: AccountDataAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : UpdateUserAccountDataTask {

    override suspend fun execute(params: UpdateUserAccountDataTask.Params) {
        // The request goes through executeRequest together with globalErrorReceiver.
        executeRequest(globalErrorReceiver) {
            // With DirectChatParams, for example, EventType.DIRECT fills the {type} segment and
            // the map of direct rooms becomes the body.
            accountDataApi.setAccountData(userId, params.type, params.getData())
        }
    }
}
