/*
 * Volley error listener that logs the failure and resumes the waiting coroutine with false. A null
 * error is only logged, and the continuation is not resumed.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.android.volley.VolleyError
import com.android.volley.Response

class DeletePushKeyListener(val continuation: Continuation<Boolean>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        AppLogger.error("PushGatewayManager", "deletePushKey error " + VolleyErrorMessages.describe(error))
        if (error != null) {
            val result = Result.success(false)
            continuation.resumeWith(result)
        }
    }
}
