/*
 * Pairs a nullable identity and ticket, serialized by Gson under those names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("identity") 
    val identity: String?, 
    @SerializedName("ticket") 
    val ticket: String?
)
