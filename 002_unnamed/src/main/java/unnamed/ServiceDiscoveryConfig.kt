/*
 * Moshi-mapped configuration with three optional string settings read from snake_case JSON keys,
 * each null when absent.
 */
package unnamed

import com.squareup.moshi.Json

data class ServiceDiscoveryConfig(
    @field:Json(name = "messaging_domain") val messagingDomain: String? = null,
    @field:Json(name = "scp_api") val scpApi: String? = null,
    @field:Json(name = "firebase_api") val firebaseApi: String? = null
)
