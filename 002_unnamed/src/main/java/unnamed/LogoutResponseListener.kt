/*
 * Logs a successful logout response and resumes the waiting coroutine, ignoring the response body.
 */
package unnamed

import com.android.volley.Response

class LogoutResponseListener<T>(val continuation: kotlinx.coroutines.CancellableContinuation<Result<Boolean>>) :
    Response.Listener<String> {
    override fun onResponse(response: String?) {
        AppLogger.log(3, "JwtTokenManager", "logoutUser response success")
        val deferred: kotlinx.coroutines.CancellableContinuation<Result<Boolean>> = continuation
        // The continuation's value type is itself a Result, so success(true) sits inside an outer
        // success.
        val result = Result.success(Result.success(true))
        deferred.resumeWith(result)
    }
}
