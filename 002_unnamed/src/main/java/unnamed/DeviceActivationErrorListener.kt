/*
 * Bridges a Volley error callback into a suspended coroutine. The network error is turned into a
 * device activation exception, and the continuation resumes with a result that carries it.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evrizo.mobile.android.rx.services.deviceactivation.DeviceActivationException
import com.evrizo.mobile.android.rx.services.deviceactivation.DeviceActivationService
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationResult

class DeviceActivationErrorListener(@JvmField val continuation: Continuation<DeviceActivationResult>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val exception: DeviceActivationException = DeviceActivationService.toActivationException(
            DeviceActivationService.instance, error
        )
        // Resumes with success, not failure, so callers check the result's exception field instead
        // of catching one.
        continuation.resumeWith(
            Result.success(
                DeviceActivationResult(null, exception, false)
            )
        )
    }
}
