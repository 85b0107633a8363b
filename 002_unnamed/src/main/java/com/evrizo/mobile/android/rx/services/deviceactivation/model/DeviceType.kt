package com.evrizo.mobile.android.rx.services.deviceactivation.model

/** The kind of device an activation is for, as the back end names it. */
enum class DeviceType(val type: String) {
    ANDROID("ANDROID")
}
