/*
 * Refreshes the token in the background and hands the new value to receivers inside the app
 * through a broadcast. The network and Data Saver checks run first and return retry without
 * contacting the server. On success the token goes into an intent limited to this app's package.
 * On error, the HTTP status found in the cause chain decides between failure and retry.
 */
package com.evrizo.mobile.android.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.android.volley.VolleyError
import com.evrizo.mobile.android.AppUtils
import com.evrizo.mobile.android.rx.services.token.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.IntentBuilder
import unnamed.VolleyErrorMessages

/**
 * Refreshes the JWT token and broadcasts the new one; HTTP 401/403/404 stops further retries.
 */
class RefreshTokenWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "----RefreshTokenWorker---")
            if (!AppUtils.isNetworkUsable(appContext)) {
                AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "----Network not connected---")
                return@withContext Result.retry()
            }
            if (AppUtils.isDataSaverRestricted(appContext)) {
                AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "----Background data restricted (Data Saver)---")
                return@withContext Result.retry()
            }
            try {
                // The code is already on IO, so this nested withContext switches nothing; its
                // result becomes the broadcast extra.
                val refreshToken = withContext(Dispatchers.IO) {
                    TokenManager.instance.refreshToken()
                }

                AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "JwtTokenManager token is modified")

                val intent = IntentBuilder.create(appContext, "updated_jwt_token_broadcast").intent
                // Limiting the intent to this package keeps the token from reaching receivers in
                // other apps.
                intent.setPackage(appContext.packageName)
                intent.putExtra("jwt_updated_access_token", refreshToken)
                appContext.sendBroadcast(intent)
                Result.success()
            } catch (th: Throwable) {
                // Use the status code of the first VolleyError in the cause chain
                var errorCode = 0
                var t: Throwable? = th
                // Walks th, th.cause and so on, and stops at the first VolleyError. For example, a
                // RuntimeException wrapping a VolleyError with status 403 gives errorCode 403.
                while (t != null) {
                    if (t is VolleyError) {
                        errorCode = VolleyErrorMessages.statusCode(t)
                        break
                    }
                    t = t.cause
                }
                AppLogger.warn("RefreshTokenWorker", "error updating token, errorCode: $errorCode, errorMessage: ${th.message}")
                // Every code other than 401, 403 and 404, including 0 and 500, returns retry, so
                // WorkManager runs the refresh again later.
                when (errorCode) {
                    401, 403 -> {
                        AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "HTTP $errorCode - aborting retries")
                        Result.failure()
                    }
                    404 -> {
                        AppLogger.log(Log.DEBUG, "RefreshTokenWorker", "HTTP $errorCode - aborting retries")
                        Result.failure()
                    }
                    else -> Result.retry()
                }
            }
        }
    }
}
