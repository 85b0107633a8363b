/*
 * Volley error listener that logs a failed request's message and status code, then resumes the
 * waiting coroutine with a null result instead of an exception.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.Result
import kotlin.coroutines.Continuation

/** The failed request of the directory's sources (DirectoryContactsManager.getDirectorySources). */
class DirectoryContactsErrorListener<T>(
    private val continuation: Continuation<T?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        error?.let {
            val errorMessage = VolleyErrorMessages.message(it)
            val statusCode = VolleyErrorMessages.statusCode(it).toString()
            AppLogger.error("DirectoryContactsManager", "getDirectorySources error: $errorMessage, $statusCode")
        }
        // Runs even when error is null, so the suspended caller is resumed either way.
        continuation.resumeWith(Result.success(null))
    }
}
