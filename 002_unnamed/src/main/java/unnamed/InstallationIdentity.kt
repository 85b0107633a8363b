/*
 * Value holder for an installation id and its auth token, both nullable; equals, hashCode and
 * toString all cover both fields.
 */
package unnamed

/** Firebase installation id (FID) and its auth token. */
class InstallationIdentity(@JvmField val fid: String?, @JvmField val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationIdentity) return false

        return (fid == other.fid && authToken == other.authToken)
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which keeps this consistent with equals on null fields.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FirebaseInstallationId(fid=").append(fid).append(", authToken=")
            .append(authToken).append(')').toString()
    }
}
