/*
 * Pairs a ByteBuffer with an id and a time, and EMPTY carries no buffer.
 */
package unnamed

import java.nio.ByteBuffer

data class EncoderData constructor(
    val buffer: ByteBuffer?,
    val id: Int,
    val timeUs: Long
) {
    companion object {
        val EMPTY: EncoderData = EncoderData(null, 0, 0L)
    }
}
