package unnamed

import com.android.volley.VolleyError
import com.android.volley.d

class ErrorResponseListener(
    val continuation: SafeContinuation<Unit?>
) : d.a {
    /**
     * Resumes with a null success instead of an exception, dropping the error itself.
     */
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(null))
    }
}
