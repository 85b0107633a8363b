/*
 * Holds a certificate's hash and its algorithm, checks certificates against it, and compares
 * fingerprints by the contents of their bytes.
 */
package org.gallarel.android.sdk.api.network.ssl

import com.squareup.moshi.JsonClass
import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * The fingerprint of a certificate: its hash and the hash's kind.
 */
@JsonClass(generateAdapter = true)
data class Fingerprint(
        val bytes: ByteArray,
        val hashType: HashType
) {

    /**
     * Hashes the certificate's encoded form with the algorithm chosen by hashType, then compares
     * the whole digest with bytes.
     */
    fun matchesCert(cert: X509Certificate): Boolean {
        val algorithm = when (hashType) {
            HashType.SHA1 -> "SHA-1"
            HashType.SHA256 -> "SHA-256"
        }
        return MessageDigest.getInstance(algorithm).digest(cert.encoded).contentEquals(bytes)
    }

    /**
     * A data class would compare the array by reference; this override compares contents, and
     * hashCode below uses contentHashCode so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fingerprint) return false
        return bytes.contentEquals(other.bytes) && hashType == other.hashType
    }

    override fun hashCode(): Int = 31 * bytes.contentHashCode() + hashType.hashCode()

    enum class HashType {
        SHA1,
        SHA256
    }
}
