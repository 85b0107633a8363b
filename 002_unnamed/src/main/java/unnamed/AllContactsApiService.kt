/*
 * Turns one page request to the all-contacts endpoint into a suspend call. fetchPage reads the
 * ticket, user domain and server address from ApiUrls and builds the page URL with index, items
 * and a fixed firstname ordering. It then adds a request built by fetchWithRetryRequest to the
 * application's Volley queue. The coroutine resumes from that request's listeners with the parsed
 * AllContactsResponse or with an exception.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

object AllContactsApiService {

    /**
     * Fetch a single all-contacts page from the server.
     */
    @JvmStatic
    suspend fun fetchPage(index: Int, items: Int): AllContactsResponse =
        suspendCancellableCoroutine { cont ->
            if (ApiUrls.getTicket().isEmpty() ||
                ApiUrls.getUserDomain().isEmpty() ||
                ApiUrls.getServerAddress().isEmpty()
            ) {
                // Empty credentials end the call with IllegalStateException before any URL is
                // built or any request is queued.
                if (cont.isActive) {
                    cont.resumeWithException(
                        IllegalStateException("Not authenticated: domain, host, or ticket is empty"),
                    )
                }
                return@suspendCancellableCoroutine
            }

            val pageUri: Uri? =
                if (!TextUtils.isEmpty(ApiUrls.getUserDomain()) &&
                    !TextUtils.isEmpty(ApiUrls.getServerAddress())
                ) {
                    // appendPath adds the domain as one encoded segment after the fixed prefix;
                    // with index 2 and items 50 the query becomes
                    // index=2&items=50&orderby=firstname.
                    Uri.parse(ApiUrls.getServerAddress() + "/api/contacts/page/v2/").buildUpon()
                        .appendPath(ApiUrls.getUserDomain()).build()
                } else {
                    null
                }
            val baseUri = pageUri ?: Uri.EMPTY

            val builder = baseUri.buildUpon()
                .appendQueryParameter("index", index.toString())
                .appendQueryParameter("items", items.toString())
                .appendQueryParameter("orderby", "firstname")
            val url = builder.build().toString()
            AppLogger.log(3, TAG, "fetchPage index:$index, items:$items, url:$url")

            val request = fetchWithRetryRequest(
                0,
                url,
                AllContactsResponse::class.java,
                Response.Listener<AllContactsResponse> { response ->
                    AppLogger.log(3, TAG, "response :$response")
                    // The listeners fire after the request completes, so isActive skips resuming a
                    // coroutine that was cancelled meanwhile; a null response becomes a
                    // VolleyError, so callers never receive null.
                    if (cont.isActive) {
                        if (response != null) {
                            cont.resume(response)
                        } else {
                            cont.resumeWithException(
                                VolleyError("Null response from all-contacts API page $index"),
                            )
                        }
                    }
                },
                Response.ErrorListener { error ->
                    AppLogger.log(
                        3,
                        TAG,
                        "error -> " + VolleyErrorMessages.describe(error) + ", " + VolleyErrorMessages.responseBody(error),
                    )
                    if (cont.isActive) {
                        // A null error is replaced, so resumeWithException always gets a throwable
                        // that names the page.
                        val failure = error ?: VolleyError("Unknown error fetching all-contacts page $index")
                        cont.resumeWithException(failure)
                    }
                },
            )

            // No cancellation handler is registered, so cancelling the caller leaves this request
            // in the queue; its later callback is ignored by the isActive checks.
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
        }

    private const val TAG = "AllContactsApiService"
}
