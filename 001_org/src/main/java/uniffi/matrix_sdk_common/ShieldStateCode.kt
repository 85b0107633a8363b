/*
 * Six fixed codes; the empty companion lets other files attach extension functions to the enum.
 */
package uniffi.matrix_sdk_common

enum class ShieldStateCode {
    AUTHENTICITY_NOT_GUARANTEED,
    UNKNOWN_DEVICE,
    UNSIGNED_DEVICE,
    UNVERIFIED_IDENTITY,
    VERIFICATION_VIOLATION,
    MISMATCHED_SENDER;

    companion object
}
