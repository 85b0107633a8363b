package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.

internal object IntegrityCheckingUniffiLib {
    init {
        // Registration must come first, because the version check below calls an external function
        // that is bound only here.
        Native.register(IntegrityCheckingUniffiLib::class.java, libraryName())
        // The native library must implement the contract version these bindings were generated for
        if (30 != ffi_matrix_sdk_crypto_uniffi_contract_version()) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }
    }
    
    external fun ffi_matrix_sdk_crypto_uniffi_contract_version(
    ): kotlin.Int
    
}
