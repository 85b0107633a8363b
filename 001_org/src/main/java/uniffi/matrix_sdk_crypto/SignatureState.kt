/*
 * Four signature outcomes, from missing through valid and trusted, with an empty companion.
 */
package uniffi.matrix_sdk_crypto

enum class SignatureState {
    MISSING,
    INVALID,
    VALID_BUT_NOT_TRUSTED,
    VALID_AND_TRUSTED;
    companion object
}
