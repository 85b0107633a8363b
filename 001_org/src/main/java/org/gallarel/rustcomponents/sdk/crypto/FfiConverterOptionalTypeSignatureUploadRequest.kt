/*
 * Serializes an optional SignatureUploadRequest as a presence flag byte followed, when set, by
 * FfiConverterTypeSignatureUploadRequest's bytes; read consumes the flag and then delegates.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSignatureUploadRequest : FfiConverterRustBuffer<SignatureUploadRequest?> {
    override fun read(buf: ByteBuffer): SignatureUploadRequest? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSignatureUploadRequest.read(buf)
    }

    override fun allocationSize(value: SignatureUploadRequest?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The added 1 reserves room for the flag byte written before the request.
            return 1UL + FfiConverterTypeSignatureUploadRequest.allocationSize(value)
        }
    }

    override fun write(value: SignatureUploadRequest?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSignatureUploadRequest.write(value, buf)
        }
    }
}
