/*
 * Carries app and device details for Gson, each field mapped to its JSON name and defaulting to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PushKeyCredentials(
      @field:SerializedName("bundleId") private val bundleId: String? = null,
      @field:SerializedName("deviceDisplayName") private val deviceDisplayName: String? = null,
      @field:SerializedName("appDisplayName") private val appDisplayName: String? = null,
      @field:SerializedName("language") private val language: String? = null
)
