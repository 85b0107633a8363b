package org.gallarel.android.sdk.internal.crypto.store.db.mapper

import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity
import javax.inject.Inject

/**
 * One of the user's devices as the homeserver last saw it, from the devices list, to its row.
 */
class MyDeviceLastSeenInfoEntityMapper @Inject constructor() {

    fun map(device: Map<String, Any?>): MyDeviceLastSeenInfoEntity {
        return MyDeviceLastSeenInfoEntity().apply {
            deviceId = device["device_id"] as? String ?: ""
            displayName = device["display_name"] as? String
            lastSeenTs = (device["last_seen_ts"] as? Number)?.toLong()
            lastSeenIp = device["last_seen_ip"] as? String
            lastSeenUserAgent = device["last_seen_user_agent"] as? String
        }
    }
}
