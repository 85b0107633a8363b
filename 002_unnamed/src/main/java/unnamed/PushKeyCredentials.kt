package unnamed

/**
 * Every field is optional and defaults to null. Each JSON key matches its property name.
 */
data class PushKeyCredentials(
      @field:JsonName("bundleId") private val bundleId: String? = null,
      @field:JsonName("deviceDisplayName") private val deviceDisplayName: String? = null,
      @field:JsonName("appDisplayName") private val appDisplayName: String? = null,
      @field:JsonName("language") private val language: String? = null
)
