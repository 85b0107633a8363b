package unnamed

import com.android.volley.Response

class SuccessResponseListener<T>(
    val continuation: PendingContinuation<Boolean>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        // The response body is ignored; any success resumes with true.
        continuation.resumeWith(Result.success(true))
    }

}
