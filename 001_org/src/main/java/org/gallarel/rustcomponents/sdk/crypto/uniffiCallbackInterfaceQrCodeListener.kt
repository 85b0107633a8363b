/*
 * Bridges native callbacks to a Kotlin QrCodeListener: register installs the vtable in the
 * library, and every callback receives a Long handle looked up in
 * FfiConverterTypeQrCodeListener.handleMap. onChange lifts the state buffer into a QrCodeState
 * before calling the listener.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceQrCodeListener {
    internal object onChange : UniffiCallbackInterfaceQrCodeListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeQrCodeListener.handleMap.get(`uniffiHandle`) as QrCodeListener
            // The state arrives as a RustBuffer.ByValue and is lifted into a QrCodeState; with a
            // Unit result, writeReturn leaves uniffiOutReturn untouched.
            val makeCall = { -> uniffiObj.onChange(FfiConverterTypeQrCodeState.lift(`state`)) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val message = try {
                    e.toString()
                } catch (t: Throwable) {
                    ""
                }
                // 2 reports an unexpected error back to Rust
                `uniffiCallStatus`.code = 2
                // The message is lowered into a string buffer that the native caller reads
                // together with code 2.
                `uniffiCallStatus`.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeQrCodeListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeQrCodeListener.handleMap.clone(handle)
        }
    }

    /**
     * The arguments fill the struct's fields in order (free, clone, onChange), so this order has
     * to match the native vtable layout.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceQrCodeListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onChange,
        )

    /**
     * Until this runs, the library has no vtable for QrCodeListener callbacks, so it must be
     * called before native code invokes any of them.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable)
    }
}
