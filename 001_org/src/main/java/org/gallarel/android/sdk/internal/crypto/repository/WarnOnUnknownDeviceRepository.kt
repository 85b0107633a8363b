package org.gallarel.android.sdk.internal.crypto.repository

import javax.inject.Inject

/**
 * Whether the user is warned before sending to devices they haven't verified (off until set).
 */
class WarnOnUnknownDeviceRepository @Inject constructor() {

    @Volatile
    private var warnOnUnknownDevices = false

    fun warnOnUnknownDevices() = warnOnUnknownDevices

    fun setWarnOnUnknownDevices(warn: Boolean) {
        warnOnUnknownDevices = warn
    }
}
