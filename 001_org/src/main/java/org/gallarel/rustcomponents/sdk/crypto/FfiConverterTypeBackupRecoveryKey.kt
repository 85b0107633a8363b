/*
 * Moves BackupRecoveryKey as a Long handle: lift wraps the handle in a new object, and read and
 * write store it as a fixed 8 bytes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBackupRecoveryKey: FfiConverter<BackupRecoveryKey, Long> {
    override fun lower(value: BackupRecoveryKey): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): BackupRecoveryKey {
        return BackupRecoveryKey(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BackupRecoveryKey {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BackupRecoveryKey) = 8UL

    /**
     * Because write goes through lower, each write takes a handle from uniffiCloneHandle rather
     * than reusing a stored one.
     */
    override fun write(value: BackupRecoveryKey, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
