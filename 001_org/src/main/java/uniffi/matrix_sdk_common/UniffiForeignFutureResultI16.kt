/*
 * Carries a 16-bit signed result and its call status across the FFI; UniffiByValue is the variant
 * JNA passes by value rather than by pointer.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI16(returnValue,callStatus,), Structure.ByValue

   /**
    * After this copy the status object is shared with other, not cloned.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureResultI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
