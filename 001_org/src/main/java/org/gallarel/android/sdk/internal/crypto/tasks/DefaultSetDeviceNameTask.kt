/*
 * Renames a device by id through CryptoApi and returns nothing.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Renames one of the user's devices.
 */
interface SetDeviceNameTask : Task<SetDeviceNameTask.Params, Unit> {
    /**
     * deviceName goes out as given; an empty name is not filtered here.
     */
    data class Params(val deviceId: String, val deviceName: String)
}

class DefaultSetDeviceNameTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SetDeviceNameTask {

    override suspend fun execute(params: SetDeviceNameTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            // The body holds only display_name; for example, "Phone" is sent as {"display_name":
            // "Phone"}.
            cryptoApi.updateDeviceInfo(params.deviceId, mapOf("display_name" to params.deviceName))
        }
    }
}
