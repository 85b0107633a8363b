/*
 * Sends diversion-rule HTTP requests through a Volley request queue and exposes each as a suspend
 * function. Every call builds its URL from account settings via UriFactory.buildUri, creates a
 * request whose response and error listeners both hold the suspended continuation, sets a fresh
 * retry policy and enqueues it on the singleton INSTANCE's queue. INSTANCE is created in the
 * companion's static initializer, which needs the application context, so the companion must not
 * be touched before the application has one.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.android.volley.Request
import com.evrizo.mobile.android.AccountSettings
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.rx.services.diversion.model.Diversion
import kotlin.coroutines.suspendCoroutine

/**
 * Repository for diversion API operations.
 */
class DiversionRepository(requestFactory: Any?, requestQueue: Any?) : ContactsContext(
    requestFactory, requestQueue
) {
    object UriFactory {
        @JvmStatic
        val buildUri: Uri
            get() {
                val uri: Uri
                // A URL is built only when account path, server URL and session token are all
                // non-empty; the user path is appended without its own check, and the token itself
                // is not put in the URL.
                if (!TextUtils.isEmpty(AccountSettings.getAccountPath()) && !TextUtils.isEmpty(AccountSettings.getServerUrl()) && !TextUtils.isEmpty(
                        AccountSettings.getSessionToken()
                    )
                ) {
                    // Result has the form <server>/api/diversion/<account path>/<user
                    // path>?jsonver=2, and callers append further segments to it.
                    uri =
                        Uri.parse(AccountSettings.getServerUrl() + "/api/diversion/").buildUpon().appendPath(AccountSettings.getAccountPath())
                            .appendPath(AccountSettings.getUserPath()).appendQueryParameter("jsonver", "2").build()
                } else {
                    uri = Uri.EMPTY
                }
                return uri
            }
    }

    companion object {
        @JvmField
        val INSTANCE: DiversionRepository

        init {
            // The RequestDefaults instance is constructed and discarded before the queue is
            // fetched.
            RequestDefaults()
            val requestFactory = StringRequestFactory()
            val requestQueue = ErrorLogger.getInstance(
                EvrizoApplication.getAppContext()
            ).getRequestQueue()
            INSTANCE = DiversionRepository(requestFactory, requestQueue)
        }

        @JvmStatic
        suspend fun deleteRule(ruleGroup: String?, ruleId: String): Any? = suspendCoroutine { continuation ->
            val builder = UriFactory.buildUri.buildUpon().appendPath("rules")
            builder.appendPath(ruleGroup)
            builder.appendPath(ruleId)
            val uri = builder.build().toString()

            val request: Request<*> = DiversionRuleRequest(
                Request.Method.DELETE,
                uri,
                DeleteRuleResponseListener(continuation),
                DeleteRuleErrorListener(continuation)
            )
            // The coroutine is resumed only by the two listeners, so it stays suspended until the
            // queue delivers a response or an error.
            request.setRetryPolicy(defaultRetryPolicy())
            (INSTANCE.requestQueue as RequestDispatcher).enqueue(request)
        }

        @JvmStatic
        suspend fun fetchStatus(): Any? = suspendCoroutine { continuation ->
            val uri = UriFactory.buildUri.toString()
            // With missing account settings the URI string is empty and the call resumes at once
            // with null, sending nothing.
            if (!TextUtils.isEmpty(uri)) {
                val request: Request<*> = StatusRequest(
                    Request.Method.GET,
                    uri,
                    null,
                    StatusResponseListener(continuation),
                    StatusErrorListener(continuation)
                )
                request.setRetryPolicy(defaultRetryPolicy())
                (INSTANCE.requestQueue as RequestDispatcher).enqueue(request)
            } else continuation.resumeWith(Result.success(null))
        }

        @JvmStatic
        fun defaultRetryPolicy(): TimeoutRetryPolicy {
            val retryPolicy: TimeoutRetryPolicy
            // A new policy object is built on each call, so no two requests share retry state.
            val policyTimeout = 30000
            val policyRetryCount = 0
            val policyBackoffMultiplier = 1.0f

            retryPolicy = TimeoutRetryPolicy(policyTimeout, policyRetryCount, policyBackoffMultiplier)

            return retryPolicy
        }

        @JvmStatic
        suspend fun fetchRules(): Diversion? = suspendCoroutine { continuation ->
            val uri = UriFactory.buildUri.buildUpon().appendPath("rules").build().toString()
            // The class token is passed so the request can map the response into a Diversion for
            // the listener.
            val clazz: Class<Diversion> = Diversion::class.java

            val request: Request<*> = GsonRequest(
                Request.Method.GET,
                uri,
                clazz,
                RulesResponseListener(continuation),
                RulesErrorListener(continuation)
            )
            request.setRetryPolicy(defaultRetryPolicy())
            (INSTANCE.requestQueue as RequestDispatcher).enqueue(request)
        }
    }
}
