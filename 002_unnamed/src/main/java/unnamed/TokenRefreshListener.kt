/*
 * Volley listener that parses a JSON token-refresh response and resumes the coroutine with a
 * Result: success with the parsed value, or failure with the exception the parsing threw.
 */
package unnamed

import com.android.volley.Response
import com.evrizo.mobile.android.rx.services.token.TokenManager
import kotlinx.coroutines.CancellableContinuation as d
import org.json.JSONObject
import kotlin.coroutines.resume

class TokenRefreshListener<T>(
    val continuation: d<Result<T>>
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        AppLogger.log(3, "JwtTokenManager", "refreshMobileToken response received")

        try {
            continuation.resume(Result.success(TokenManager.parseResponse(response) as T))
        } catch (e: Exception) {
            continuation.resume(Result.failure(e))
        }
    }
}
