/*
 * Converts PassphraseInfo to and from a byte buffer as the salt string followed by the iteration
 * count as an Int. read passes both to the constructor by position, so write and allocationSize
 * must keep the same order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypePassphraseInfo: FfiConverterRustBuffer<PassphraseInfo> {
    override fun read(buf: ByteBuffer): PassphraseInfo {
        return PassphraseInfo(
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: PassphraseInfo) = (
            FfiConverterString.allocationSize(value.`privateKeySalt`)
                    + FfiConverterInt.allocationSize(value.`privateKeyIterations`)
            )

    override fun write(value: PassphraseInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`privateKeySalt`, buf)
        FfiConverterInt.write(value.`privateKeyIterations`, buf)
    }
}
