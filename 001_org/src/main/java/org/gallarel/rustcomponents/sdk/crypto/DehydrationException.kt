/*
 * Models each failure a dehydration call can report as one sealed exception family, each case
 * carrying only a message; the companion handler is what dehydration methods pass to
 * uniffiCheckCallStatus.
 */
package org.gallarel.rustcomponents.sdk.crypto

sealed class DehydrationException(message: kotlin.String): Exception(message) {
        
    class Pickle(message: kotlin.String) : DehydrationException(message)
    
    class LegacyPickle(message: kotlin.String) : DehydrationException(message)
    
    class PickleKeyLength(message: kotlin.String) : DehydrationException(message)
    
    class MissingSigningKey(message: kotlin.String) : DehydrationException(message)
    
    class Rand(message: kotlin.String) : DehydrationException(message)
    
    class Json(message: kotlin.String) : DehydrationException(message)
    
    class Store(message: kotlin.String) : DehydrationException(message)
    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DehydrationException> {
        /**
         * The subclass returned is chosen by the converter reading the error buffer, not by this
         * handler.
         */
        override fun lift(error_buf: RustBuffer.ByValue): DehydrationException = FfiConverterTypeDehydrationError.lift(error_buf)
    }

    
}
