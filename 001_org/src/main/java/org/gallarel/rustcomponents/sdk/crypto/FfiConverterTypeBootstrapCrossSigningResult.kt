/*
 * Encodes a BootstrapCrossSigningResult as its three requests back to back with no header: an
 * optional Request, then an UploadSigningKeysRequest, then a SignatureUploadRequest, each handled
 * by its own converter.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBootstrapCrossSigningResult: FfiConverterRustBuffer<BootstrapCrossSigningResult> {
    override fun read(buf: ByteBuffer): BootstrapCrossSigningResult {
        // The constructor arguments are read in the order that write emits them, so reordering
        // either side would hand bytes to the wrong converter.
        return BootstrapCrossSigningResult(
            FfiConverterOptionalTypeRequest.read(buf),
            FfiConverterTypeUploadSigningKeysRequest.read(buf),
            FfiConverterTypeSignatureUploadRequest.read(buf),
        )
    }

    /**
     * The total is the sum of the three parts, because nothing else is written.
     */
    override fun allocationSize(value: BootstrapCrossSigningResult) = (
            FfiConverterOptionalTypeRequest.allocationSize(value.uploadKeysRequest) +
                    FfiConverterTypeUploadSigningKeysRequest.allocationSize(value.uploadSigningKeysRequest) +
                    FfiConverterTypeSignatureUploadRequest.allocationSize(value.uploadSignatureRequest)
            )

    override fun write(value: BootstrapCrossSigningResult, buf: ByteBuffer) {
        FfiConverterOptionalTypeRequest.write(value.uploadKeysRequest, buf)
        FfiConverterTypeUploadSigningKeysRequest.write(value.uploadSigningKeysRequest, buf)
        FfiConverterTypeSignatureUploadRequest.write(value.uploadSignatureRequest, buf)
    }
}
