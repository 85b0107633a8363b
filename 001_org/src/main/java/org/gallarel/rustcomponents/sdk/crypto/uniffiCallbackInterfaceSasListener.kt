/*
 * Routes native calls to a Kotlin SasListener. The vtable built here is passed to the library by
 * register, and each callback maps its Long handle to a listener through
 * FfiConverterTypeSasListener.handleMap. onChange delivers a lifted SasState, and uniffiFree and
 * uniffiClone manage handles in that same map.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSasListener {
    internal object onChange : UniffiCallbackInterfaceSasListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeSasListener.handleMap.get(`uniffiHandle`) as SasListener
            // The state buffer is lifted into a SasState before the call; the Unit result means
            // nothing is written to uniffiOutReturn.
            val makeCall = { -> uniffiObj.onChange(FfiConverterTypeSasState.lift(`state`)) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Only Exception is caught; a Throwable that is not an Exception escapes this
                // method and leaves the status unchanged.
                val message = try {
                    e.toString()
                } catch (t: Throwable) {
                    ""
                }
                // 2 reports an unexpected error back to Rust
                `uniffiCallStatus`.code = 2
                `uniffiCallStatus`.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSasListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSasListener.handleMap.clone(handle)
        }
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceSasListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onChange,
        )

    /**
     * This must run before the library calls any SasListener callback, because it is what installs
     * the vtable.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable)
    }
}
