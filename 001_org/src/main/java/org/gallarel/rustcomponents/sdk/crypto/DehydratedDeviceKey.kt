package org.gallarel.rustcomponents.sdk.crypto

/**
 * Can be used for creating dehydrated devices and recovering previously
 * stored dehydrated devices.
 */
data class DehydratedDeviceKey(
    var `inner`: kotlin.ByteArray
) {
    companion object
}
