/*
 * Volley success callback that reads the "diversion-number" field from a JSON response and resumes
 * the continuation with its value.
 */
package unnamed

import com.android.volley.Response
import org.json.JSONObject

class DiversionNumberListener<T : Any?>(
    val continuation : SafeContinuation<T>
) : Response.Listener<Any?> {

    override fun onResponse(response: Any?) {
        val json = response as JSONObject?
        var currentDiversionNumber = ""

        // A null response or a missing key yields an empty string.
        if (json != null && json.has("diversion-number")) {
            currentDiversionNumber = json.getString("diversion-number")
        }

        continuation.resumeWith(Result.success(currentDiversionNumber as T))
    }

}
