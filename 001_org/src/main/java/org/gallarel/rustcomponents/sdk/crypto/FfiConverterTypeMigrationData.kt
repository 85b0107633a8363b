/*
 * Converts MigrationData to and from a byte buffer as nine fields in a fixed order, from the
 * pickled account through to the room settings. Each field goes through its own converter, which
 * covers sequences, a byte array, optional strings, a map and nested record types. read consumes
 * the fields in the same order write emits them and hands them to the constructor by position.
 * Reordering only one side therefore shifts every later field.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMigrationData: FfiConverterRustBuffer<MigrationData> {
    /**
     * The arguments are positional, so the two optional strings (backupVersion, then
     * backupRecoveryKey) reach the right field only through their order. The types would not catch
     * a swap between them.
     */
    override fun read(buf: ByteBuffer): MigrationData {
        return MigrationData(
            FfiConverterTypePickledAccount.read(buf),
            FfiConverterSequenceTypePickledSession.read(buf),
            FfiConverterSequenceTypePickledInboundGroupSession.read(buf),
            FfiConverterByteArray.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeCrossSigningKeyExport.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterMapStringTypeRoomSettings.read(buf),
        )
    }

    /**
     * The total is the plain sum of nine field sizes and must name exactly the fields that write
     * emits.
     */
    override fun allocationSize(value: MigrationData) = (
            FfiConverterTypePickledAccount.allocationSize(value.`account`)
                    + FfiConverterSequenceTypePickledSession.allocationSize(value.`sessions`)
                    + FfiConverterSequenceTypePickledInboundGroupSession.allocationSize(value.`inboundGroupSessions`)
                    + FfiConverterByteArray.allocationSize(value.`pickleKey`)
                    + FfiConverterOptionalString.allocationSize(value.`backupVersion`)
                    + FfiConverterOptionalString.allocationSize(value.`backupRecoveryKey`)
                    + FfiConverterTypeCrossSigningKeyExport.allocationSize(value.`crossSigning`)
                    + FfiConverterSequenceString.allocationSize(value.`trackedUsers`)
                    + FfiConverterMapStringTypeRoomSettings.allocationSize(value.`roomSettings`)
            )

    override fun write(value: MigrationData, buf: ByteBuffer) {
        FfiConverterTypePickledAccount.write(value.`account`, buf)
        FfiConverterSequenceTypePickledSession.write(value.`sessions`, buf)
        FfiConverterSequenceTypePickledInboundGroupSession.write(value.`inboundGroupSessions`, buf)
        FfiConverterByteArray.write(value.`pickleKey`, buf)
        FfiConverterOptionalString.write(value.`backupVersion`, buf)
        FfiConverterOptionalString.write(value.`backupRecoveryKey`, buf)
        FfiConverterTypeCrossSigningKeyExport.write(value.`crossSigning`, buf)
        FfiConverterSequenceString.write(value.`trackedUsers`, buf)
        FfiConverterMapStringTypeRoomSettings.write(value.`roomSettings`, buf)
    }
}
