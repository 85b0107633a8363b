/*
 * Four local trust states, with an empty companion for extension functions.
 */
package uniffi.matrix_sdk_crypto

enum class LocalTrust {
    VERIFIED,
    BLACK_LISTED,
    IGNORED,
    UNSET;
    companion object
}
