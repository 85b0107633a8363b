package com.evrizo.mobile.android.rx.services.deviceactivation.model

/**
 * An activated device's credentials: the user, the domain and the ticket the API calls carry.
 */
class DeviceActivationInfo(
    @JvmField var userName: String? = null,
    @JvmField var domain: String? = null,
    @JvmField var ticket: String? = null
) : DeviceActivationResult() {
    override val isSuccess: Boolean
        get() = !ticket.isNullOrEmpty()
}
