/*
 * Resumes a suspended coroutine with a Volley success response, cast to ApiResponse, as the
 * continuation's result.
 */
package unnamed

import com.android.volley.Response
import kotlin.Result

class ContinuationResponseListener<T>(
  @JvmField val continuation: SafeContinuation<ApiResponse>,
) : Response.Listener<Any?> {
  override fun onResponse(response: Any?) {
    val apiResponse = response as ApiResponse
    continuation.resumeWith(Result.success(apiResponse))
  }
}
