/*
 * Deletes a device by id through CryptoApi, wrapping optional auth content in the request body.
 */
package org.gallarel.android.sdk.internal.crypto.tasks

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task

/**
 * Deletes one of the user's devices.
 */
interface DeleteDeviceTask : Task<DeleteDeviceTask.Params, Unit> {
    /**
     * An empty userAuth, the default, sends a request without auth.
     */
    data class Params(val deviceId: String, val userAuth: Content = emptyMap())
}

class DefaultDeleteDeviceTask @Inject constructor(
        private val cryptoApi: CryptoApi,
        private val globalErrorReceiver: GlobalErrorReceiver
) : DeleteDeviceTask {

    override suspend fun execute(params: DeleteDeviceTask.Params): Unit {
        return executeRequest(globalErrorReceiver) {
            // Empty auth gives an empty body; otherwise the auth is nested, so userAuth
            // {"session": "s1"} becomes {"auth": {"session": "s1"}}.
            cryptoApi.deleteDevice(params.deviceId, if (params.userAuth.isEmpty()) emptyMap() else mapOf("auth" to params.userAuth))
        }
    }
}
