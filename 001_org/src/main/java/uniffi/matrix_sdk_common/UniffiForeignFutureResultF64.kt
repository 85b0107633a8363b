/*
 * Holds a double result together with its call status, laid out for JNA; both default to zero
 * values, so an unfilled struct reads as 0.0 with a new status object.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField internal var returnValue: Double = 0.0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF64(returnValue,callStatus,), Structure.ByValue

   /**
    * Copies both fields from another instance of any subclass.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
