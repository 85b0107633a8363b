/*
 * Fetches the account's device list from CryptoApi and returns the raw Content, with the request
 * wrapped by executeRequest and the GlobalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Lists the user's devices.
 */
interface GetDevicesTask : Task<Unit, Content>

class DefaultGetDevicesTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetDevicesTask {

    /**
     * The Unit params carry nothing, and the call takes no arguments.
     */
    override suspend fun execute(params: Unit): Content {
        return executeRequest(globalErrorReceiver) {
            cryptoApi.getDevices()
        }
    }
}
