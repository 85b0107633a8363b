package com.evrizo.mobile.android.rx.services.deviceactivation.model

/**
 * What the back end answers under /api/device/activation: a status and its message. A failed
 * request is told the same way, with the message of the failure.
 */
open class DeviceActivationResult(
    @JvmField var status: String? = null,
    @JvmField var message: String? = null
) {
    open val isSuccess: Boolean
        get() = status == "ok"
}
