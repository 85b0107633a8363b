/*
 * Passes BackupKeys across the boundary as a Long handle. lower and write get a handle from
 * uniffiCloneHandle, lift and read wrap a received handle in a new BackupKeys, and a buffer holds
 * it in 8 bytes.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBackupKeys: FfiConverter<BackupKeys, Long> {
    override fun lower(value: BackupKeys): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): BackupKeys {
        return BackupKeys(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BackupKeys {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BackupKeys) = 8UL

    override fun write(value: BackupKeys, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
