/*
 * Fetches one device's info by id from CryptoApi through executeRequest and returns the raw
 * Content.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Reads one of the user's devices.
 */
interface GetDeviceInfoTask : Task<GetDeviceInfoTask.Params, Content> {
    /**
     * Holds only the id of the device to read.
     */
    data class Params(val deviceId: String)
}

class DefaultGetDeviceInfoTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : GetDeviceInfoTask {

    /**
     * The id goes to CryptoApi as given, with no check here that it is empty or that the device
     * exists.
     */
    override suspend fun execute(params: GetDeviceInfoTask.Params): Content {
        return executeRequest(globalErrorReceiver) {
            cryptoApi.getDeviceInfo(params.deviceId)
        }
    }
}
