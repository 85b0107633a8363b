/*
 * Volley listener that resumes the continuation with true on any string response, ignoring its
 * content.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.android.volley.Response

class SuccessResponseListener<T>(
    val continuation: Continuation<Boolean>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        continuation.resumeWith(Result.success(true))
    }

}
