/*
 * Maps a PassphraseInfo? onto the byte buffer format: a flag byte and, when the flag is set, the
 * PassphraseInfo bytes produced by FfiConverterTypePassphraseInfo.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePassphraseInfo : FfiConverterRustBuffer<PassphraseInfo?> {
    override fun read(buf: ByteBuffer): PassphraseInfo? {
        // The flag byte is consumed here in both cases, so the inner reader starts at the first
        // PassphraseInfo byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePassphraseInfo.read(buf)
    }

    override fun allocationSize(value: PassphraseInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePassphraseInfo.allocationSize(value)
        }
    }

    override fun write(value: PassphraseInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePassphraseInfo.write(value, buf)
        }
    }
}
