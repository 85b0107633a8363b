package uniffi.matrix_sdk_common

import com.sun.jna.Callback

/** The crate is linked into the same native library as matrix_sdk_crypto_ffi. */
internal fun findLibraryName(): String = "matrix_sdk_crypto_ffi"

internal interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}
