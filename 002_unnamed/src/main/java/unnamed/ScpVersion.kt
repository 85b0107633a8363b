/*
 * Holds two version strings read from the JSON keys uep and webrtc and compares instances by both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScpVersion {
    /**
     * No constructor or setter assigns these fields. They stay null unless deserialization fills
     * the annotated fields.
     */
    @field:SerializedName("uep")
    private val uepVersion: String? = null
    @field:SerializedName("webrtc")
    private val webrtcVersion: String? = null
    override fun equals(x: Any?): Boolean {
        if (this === x) return true
        if (x !is ScpVersion) return false
        if (uepVersion != x.uepVersion) return false
        if (webrtcVersion != x.webrtcVersion) return false
        return true
    }

    /**
     * Computes 31 times the first hash plus the second, with null counted as 0, which matches
     * equals.
     */
    override fun hashCode(): Int {
        var result = uepVersion?.hashCode() ?: 0
        result = 31 * result + (webrtcVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScpVersion(uep=$uepVersion, webrtc=$webrtcVersion)"
    }
}
