/*
 * Holds a queue of audio chunks together with the channel count and sample rate.
 */
package unnamed

import com.otaliastudios.transcoder.internal.audio.Chunk

class ChunkBuffer(val channelCount: Int, val sampleRate: Int) {
    val chunks: ItemQueue<Chunk> = ItemQueue<Chunk>()
}
