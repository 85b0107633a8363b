/*
 * Lets native code call into a Kotlin ProgressListener. register hands the library a vtable of
 * three JNA callbacks, and each callback gets a Long handle that it resolves through
 * FfiConverterTypeProgressListener.handleMap. onProgress turns a thrown Exception into status code
 * 2 carrying the exception's text, while uniffiFree and uniffiClone drop or duplicate handles in
 * that same map.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceProgressListener {
    internal object onProgress : UniffiCallbackInterfaceProgressListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `progress`: Int,
            `total`: Int,
            `uniffiOutReturn`: Pointer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeProgressListener.handleMap.get(`uniffiHandle`) as ProgressListener
            // Each raw Int is lifted before the listener sees it; the call returns Unit, so
            // writeReturn discards it and nothing is written to uniffiOutReturn.
            val makeCall = { -> uniffiObj.onProgress(FfiConverterInt.lift(`progress`), FfiConverterInt.lift(`total`)) }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // If toString itself throws, an empty message is sent so the status is still
                // filled in.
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
            FfiConverterTypeProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceProgressListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onProgress,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable)
    }
}
