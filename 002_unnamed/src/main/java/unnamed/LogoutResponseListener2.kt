/*
 * Handles the logout error callback and resumes the waiting coroutine with a successful outer
 * Result that wraps a failed inner Result, so the failure reaches the caller as a value.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.Result

class LogoutResponseListener2(val continuation: kotlinx.coroutines.CancellableContinuation<Result<Any?>>) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        if (error != null) {
            AppLogger.error("JwtTokenManager", "logoutUser error: ${VolleyErrorMessages.describe(error)}, ${VolleyErrorMessages.responseBody(error)}")
            continuation.resumeWith(Result.success(Result.failure<Any?>(error)))
        } else {
            // A null error still resumes the coroutine, with a generic Throwable.
            continuation.resumeWith(Result.success(Result.failure<Any?>(Throwable("Unknown Volley error"))))
        }
    }
}
