package unnamed

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class ServiceDiscoveryConfig(
    @field:JsonField("messaging_domain") val messagingDomain: String? = null,
    @field:JsonField("scp_api") val scpApi: String? = null,
    @field:JsonField("firebase_api") val firebaseApi: String? = null
)
