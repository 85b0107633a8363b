/*
 * Three trust requirement levels, with an empty companion for extension functions.
 */
package uniffi.matrix_sdk_crypto

enum class TrustRequirement {
    UNTRUSTED,
    CROSS_SIGNED_OR_LEGACY,
    CROSS_SIGNED;
    companion object
}
