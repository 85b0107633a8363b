/*
 * Builds a Volley request that sends JSON Accept and Authorization headers and is never cached.
 * The response body is decoded and read by Gson into the requested class. Success is passed to
 * listener, while any parsing failure becomes a ParseError for errorListener.
 */
package unnamed

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.evrizo.mobile.android.ApiUrls
import com.google.gson.Gson
import java.nio.charset.Charset

/**
 * A request with the user's ticket whose JSON answer Gson reads into the given class; Volley
 * retries it twice on a timeout.
 */
fun <T> fetchWithRetryRequest(
    method: Int,
    url: String,
    type: Class<T>,
    listener: Response.Listener<T>,
    errorListener: Response.ErrorListener
): Request<T> = object : Request<T>(method, url, errorListener) {
    init {
        setShouldCache(false)
        // A 30 s first timeout with two retries and a backoff multiplier of 1 gives attempts of 30
        // s, 60 s and 120 s.
        retryPolicy = DefaultRetryPolicy(30_000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    }

    // The header map is built anew on each call, so the current authorization value is used rather
    // than one captured at construction.
    override fun getHeaders(): MutableMap<String, String> =
        hashMapOf("Accept" to "application/json", "Authorization" to ApiUrls.getAuthorizationHeader())

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> =
        try {
            // The charset comes from the Content-Type header, falling back to UTF-8 when none is
            // given.
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            Response.success(Gson().fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            // Catches every exception, including an unknown charset name and Gson syntax errors.
            Response.error(ParseError(e))
        }

    override fun deliverResponse(response: T) {
        // Volley calls this on delivery only for a successful Response, so listener never sees a
        // failed parse.
        listener.onResponse(response)
    }
}
