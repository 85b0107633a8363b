/*
 * Bridges a Volley response into a suspended coroutine. The response is cast to ContactDTO and
 * logged. A non-null DTO resumes the continuation, and null resumes it with a VolleyError. A
 * continuation that is no longer active, for example one that was cancelled, is left alone.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContactInfoListener<T>(
    private val tag: String,
    private val continuation: CancellableContinuation<ContactDTO?>
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // A non-null response of any other type throws ClassCastException here.
        response as ContactDTO?

        AppLogger.log(3, "ContactInfoApiService", "$tag, response -> $response")

        if (continuation.isActive) {
            response?.let {
                continuation.resume(it)
            } ?: run {
                continuation.resumeWithException(
                    VolleyError("Null response from v1 info API for $tag")
                )
            }
        }
    }
}
