package com.evrizo.mobile.android.rx.services.token

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.evrizo.mobile.android.ApiUrls
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.MobileConfig
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlinx.coroutines.CancellableContinuation
import unnamed.LogoutResponseListener
import unnamed.LogoutResponseListener2
import unnamed.TokenRefreshListener
import unnamed.TokenRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The device's ticket (the bearer token of every API call): renewed from the current one for the
 * same identity under /api/device/token, given back at sign-out under /api/device/logout.
 */
class TokenManager {

    /** A new ticket for this device's identity; the new ticket is kept. */
    suspend fun refreshToken(): String {
        val response = suspendCancellableCoroutine<Result<String>> { continuation ->
            val request = JsonObjectRequest(
                Request.Method.POST,
                ApiUrls.getServerAddress() + "/api/device/token",
                JSONObject(Gson().toJson(tokenRequest())),
                TokenRefreshListener(continuation),
                { continuation.resumeWithException(it) }
            )
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
            continuation.invokeOnCancellation { request.cancel() }
        }
        val ticket = response.getOrThrow()
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, ticket)
        return ticket
    }

    /** Gives the ticket back to the server; the device's configuration is then cleared. */
    suspend fun logoutUser(): Result<Boolean> {
        val result = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
            val body = Gson().toJson(tokenRequest())
            val request = object : StringRequest(
                Method.POST,
                ApiUrls.getServerAddress() + "/api/device/logout",
                LogoutResponseListener<Boolean>(continuation),
                @Suppress("UNCHECKED_CAST") LogoutResponseListener2(continuation as CancellableContinuation<Result<Any?>>)
            ) {
                override fun getBodyContentType() = "application/json; charset=utf-8"
                override fun getBody(): ByteArray = body.toByteArray(Charsets.UTF_8)
            }
            EvrizoApplication.instance.networkManager.requestQueue.add(request)
            continuation.invokeOnCancellation { request.cancel() }
        }
        MobileConfig.instance.prefs.edit().clear().commit()
        // Once a configuration was applied, MobileConfig no longer hears the preferences: its cached values go too.
        MobileConfig.instance.cache.clear()
        return result
    }

    private fun tokenRequest() = TokenRequest(
        MobileConfig.instance.getAccountName(),
        MobileConfig.instance.getString(MobileConfig.Keys.Ticket, "")
    )

    companion object {
        @JvmStatic
        val instance: TokenManager by lazy { TokenManager() }

        /** The ticket of the server's answer. */
        @JvmStatic
        fun parseResponse(response: JSONObject): String = response.getString("ticket")
    }
}
