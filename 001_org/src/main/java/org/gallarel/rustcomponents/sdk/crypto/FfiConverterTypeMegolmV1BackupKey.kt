/*
 * Converts a MegolmV1BackupKey to and from a byte buffer as four consecutive fields: public key,
 * signatures map, optional passphrase info and backup algorithm. read consumes them in that order
 * and passes them to the constructor by position, so it must stay in step with write.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeMegolmV1BackupKey: FfiConverterRustBuffer<MegolmV1BackupKey> {
    override fun read(buf: ByteBuffer): MegolmV1BackupKey {
        return MegolmV1BackupKey(
            FfiConverterString.read(buf),
            FfiConverterMapStringMapStringString.read(buf),
            FfiConverterOptionalTypePassphraseInfo.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Sums the size each field's converter reports, so it must name exactly the fields write
     * emits.
     */
    override fun allocationSize(value: MegolmV1BackupKey) = (
            FfiConverterString.allocationSize(value.`publicKey`)
                    + FfiConverterMapStringMapStringString.allocationSize(value.`signatures`)
                    + FfiConverterOptionalTypePassphraseInfo.allocationSize(value.`passphraseInfo`)
                    + FfiConverterString.allocationSize(value.`backupAlgorithm`)
            )

    override fun write(value: MegolmV1BackupKey, buf: ByteBuffer) {
        FfiConverterString.write(value.`publicKey`, buf)
        FfiConverterMapStringMapStringString.write(value.`signatures`, buf)
        FfiConverterOptionalTypePassphraseInfo.write(value.`passphraseInfo`, buf)
        FfiConverterString.write(value.`backupAlgorithm`, buf)
    }
}
