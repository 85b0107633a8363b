/*
 * Binds native functions to this object via JNA when it is first used, then checks the library's
 * contract version before any other call can run.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Native

internal object IntegrityCheckingUniffiLib {
        const val DEFAULT_VALUE: Int = 0
        
    
        init {
            // This must come before the check, since external functions stay unbound until they
            // are registered.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
    
            
            // Integrity check: the native library must implement the same contract version.
            if (30 != ffi_matrix_sdk_common_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
        
    
        external fun ffi_matrix_sdk_common_uniffi_contract_version(): Int
    }
