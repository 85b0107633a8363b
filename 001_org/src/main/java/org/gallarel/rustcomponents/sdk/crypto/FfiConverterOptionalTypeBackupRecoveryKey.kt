/*
 * Encodes a nullable BackupRecoveryKey as a one-byte flag, 0 for null and 1 for present, followed
 * by the key's encoding only in the present case.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeBackupRecoveryKey: FfiConverterRustBuffer<BackupRecoveryKey?> {
    override fun allocationSize(value: BackupRecoveryKey?): ULong {
        if (value == null) {
            // A null value takes exactly one byte, the 0 flag that write emits.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBackupRecoveryKey.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): BackupRecoveryKey? {
        // A 0 flag means no key bytes follow, so nothing more is read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBackupRecoveryKey.read(buf)
    }

    override fun write(value: BackupRecoveryKey?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeBackupRecoveryKey.write(value, buf)
        }
    }
}
