/*
 * Sends a pusher to the homeserver. execute passes the pusher content to PushersAPI.setPusher
 * through the injected request executor, together with the global error receiver.
 */
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.RequestExecutor
import unnamed.Monarchy

class DefaultAddPusherTask @Inject constructor(
        private val pushersAPI: PushersAPI,
        private val monarchy: Monarchy,
        private val requestExecutor: RequestExecutor,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : AddPusherTask {

    override suspend fun execute(params: AddPusherTask.Params) {
        // Anything thrown out of execute is caught by AddPusherWorker and turned into
        // Result.retry().
        requestExecutor.executeRequest(globalErrorReceiver, true) {
            pushersAPI.setPusher(params.pusher)
        }
    }
}
