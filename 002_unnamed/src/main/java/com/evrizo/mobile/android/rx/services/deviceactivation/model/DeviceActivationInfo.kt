package com.evrizo.mobile.android.rx.services.deviceactivation.model

/**
 * An activated device's credentials: the user, the domain, the ticket the API calls carry and the
 * token that renews it.
 */
class DeviceActivationInfo(
    @JvmField var userName: String? = null,
    @JvmField var domain: String? = null,
    @JvmField var ticket: String? = null,
    @JvmField var refreshToken: String? = null
) : DeviceActivationResult() {
    override val isSuccess: Boolean
        get() = !ticket.isNullOrEmpty()
}
