/*
 * Resumes the continuation successfully with null on any Volley error, so the error itself is
 * dropped.
 */
package unnamed

import com.android.volley.VolleyError
import com.android.volley.Response

class ErrorResponseListener(
    val continuation: SafeContinuation<Unit?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(null))
    }
}
