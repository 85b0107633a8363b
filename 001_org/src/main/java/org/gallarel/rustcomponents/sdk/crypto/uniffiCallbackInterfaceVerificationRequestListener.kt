/*
 * Connects native callbacks to a Kotlin VerificationRequestListener. After register passes the
 * vtable to the library, each callback resolves its Long handle through
 * FfiConverterTypeVerificationRequestListener.handleMap. onChange lifts the state buffer into a
 * VerificationRequestState and calls the listener, and any Exception it throws is reported as
 * status code 2 with its text.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceVerificationRequestListener {
    internal object onChange : UniffiCallbackInterfaceVerificationRequestListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeVerificationRequestListener.handleMap.get(`uniffiHandle`) as VerificationRequestListener
            // The listener returns Unit, so writeReturn ignores the result and uniffiOutReturn is
            // never written.
            val makeCall = { -> uniffiObj.onChange(FfiConverterTypeVerificationRequestState.lift(`state`)) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // An empty message is used when toString throws, so code 2 is still reported with
                // a buffer.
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
            // This drops the handle from handleMap, so the handle should not be passed to onChange
            // after this.
            FfiConverterTypeVerificationRequestListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The Long returned from handleMap.clone is handed back to the native caller as a
            // separate handle.
            return FfiConverterTypeVerificationRequestListener.handleMap.clone(handle)
        }
    }

    /**
     * The field order is free, clone, onChange, matching the order in which the struct takes its
     * callbacks.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceVerificationRequestListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onChange,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_verificationrequestlistener(vtable)
    }
}
