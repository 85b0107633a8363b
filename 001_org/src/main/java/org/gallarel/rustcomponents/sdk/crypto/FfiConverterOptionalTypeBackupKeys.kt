/*
 * Encodes a nullable BackupKeys as a presence byte, 0 for null and 1 otherwise, with the value's
 * own encoding after it when it is present.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

object FfiConverterOptionalTypeBackupKeys: FfiConverterRustBuffer<BackupKeys?> {
    override fun allocationSize(value: BackupKeys?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBackupKeys.allocationSize(value)
        }
    }

    override fun read(buf: ByteBuffer): BackupKeys? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBackupKeys.read(buf)
    }

    override fun write(value: BackupKeys?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag has to come before the value so that read can decide whether anything
            // follows it.
            buf.put(1)
            FfiConverterTypeBackupKeys.write(value, buf)
        }
    }
}
