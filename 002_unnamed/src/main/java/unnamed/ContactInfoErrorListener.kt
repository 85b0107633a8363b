/*
 * Volley error callback that logs the failure's code and message with the contact tag, then fails
 * the waiting coroutine with the error.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContactInfoErrorListener(val tag: String, val continuation : CancellableContinuation<Any?>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        val errorCode = VolleyErrorMessages.code(error)
        val errorMessage = VolleyErrorMessages.message(error)

        AppLogger.log(3, "ContactInfoApiService", "$tag, error -> $errorCode, $errorMessage")

        // Resumes only while the continuation is still active. A null error is replaced by a new
        // VolleyError naming the tag.
        if (continuation.isActive) {
            continuation.resumeWithException(error ?: VolleyError("Unknown error fetching contact $tag"))
        }
    }

}
