/*
 * Sends a POST that activates a device with an activation code and emits the parsed reply once
 * into the calling flow. It builds the URL from the host's base URL plus uid, instanceId,
 * deviceType and activationCode as query parameters. It then adds the request to
 * DeviceActivationService's shared Volley queue. The coroutine stays suspended until Volley calls
 * one of the two listeners.
 */
package com.evrizo.mobile.android.ui.viewmodels

import android.net.Uri
import android.text.TextUtils
import com.android.volley.Request
import com.evrizo.mobile.android.rx.services.deviceactivation.DeviceActivationService
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationInfo
import com.evrizo.mobile.android.rx.services.deviceactivation.model.DeviceActivationResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GsonRequest
import com.android.volley.DefaultRetryPolicy
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun FlowCollector<DeviceActivationResult>.activateDeviceWithActivationCode(
    host: String,
    uid: String,
    instanceId: String,
    deviceType: String,
    activationCode: String
) =
    emit(with(DeviceActivationService) {
        suspendCoroutine { continuation ->
            GsonRequest(
                Request.Method.POST,
                host.baseUrl()
                    .let {
                        // An empty base URL leaves only the query parameters
                        if (TextUtils.isEmpty(it)) Uri.EMPTY
                        else Uri.parse(it + "/api/device/activation").buildUpon().build()
                    }
                    .buildUpon()
                    .appendQueryParameter("uid", uid)
                    .appendQueryParameter("instanceId", instanceId)
                    .appendQueryParameter("deviceType", deviceType)
                    .build()
                    .let {
                        it.buildUpon()
                            .appendQueryParameter("activationCode", activationCode)
                            .build()
                            .toString()
                    },
                DeviceActivationInfo::class.java,
                {
                    continuation.resume(it)
                },
                {
                    // A failed request resumes with its exception, so emit is skipped and the
                    // error reaches the flow's collector.
                    continuation.resumeWithException(it)
                }
            )
                .apply {
                    // The settings are a 30000 ms timeout, zero retries and a backoff multiplier
                    // of 1, so a timed-out request fails at once instead of being sent again.
                    retryPolicy = DefaultRetryPolicy(
                        30000,
                        0,
                        1f
                    )

                    tag = "ignoreAuthHeader"
                }.let(queueHolder.queue::add)
        }
    }
    )
