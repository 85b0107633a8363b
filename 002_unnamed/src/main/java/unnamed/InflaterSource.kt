/*
 * Streams bytes decompressed by a java.util.zip.Inflater from a buffered compressed source into a
 * SegmentBuffer. read retries inflate until output appears, the stream ends, or input runs out.
 * Each inflate call feeds the source's head segment to the inflater when it needs input, writes
 * into the sink's tail segment, and skips the bytes the inflater consumed. pendingBytes tracks
 * input handed over but not yet skipped.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
        val source: BufferedByteSource,
        val inflater: Inflater
) : ByteSource {
    var closed = false
    var pendingBytes = 0

    @Throws(IOException::class)
    override fun read(sink: SegmentBuffer, byteCount: Long): Long {
        while (true) {
            val consumed: Long = inflate(sink, byteCount)
            if (consumed > 0) {
                return consumed
            }
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    @Throws(IOException::class)
    fun inflate(sink: SegmentBuffer, byteCount: Long): Long {
        if (byteCount < 0) {
            ArgumentChecks.fail(Texts.prefixed(byteCount, "byteCount < 0: "))
            return 0
        }
        if (closed) {
            StateChecks.fail("closed")
            return 0
        }
        if (byteCount == 0L) return 0
        return try {
            val tail = sink.writableSegment(1)
            // 8192 is the capacity of a segment
            val maxBytesToRead: Int = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            if (inflater.needsInput() && !source.exhausted()) {
                val head = source.buffer.head!!
                // Example: a 100-byte head is handed over, and inflate leaves remaining at 30. So
                // 70 bytes are skipped and pendingBytes stays 30 until the inflater asks for more
                // input.
                pendingBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, pendingBytes)
            }
            val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToRead)
            if (pendingBytes != 0) {
                val bytesConsumed = pendingBytes - inflater.remaining
                pendingBytes -= bytesConsumed
                source.skip(bytesConsumed.toLong())
            }
            when {
                bytesInflated > 0 -> {
                    tail.limit += bytesInflated
                    sink.size += bytesInflated.toLong()
                    bytesInflated.toLong()
                }
                // If nothing was written to the tail segment, it is unlinked and recycled so the
                // sink holds no empty segment.
                tail.pos == tail.limit -> {
                    sink.head = tail.unlink()
                    SegmentRecycler.recycle(tail)
                    0
                }
                else -> {
                    0
                }
            }
        } catch (dfe: DataFormatException) {
            throw IOException(dfe)
        }
    }

    override fun timeout(): IoTimeout = source.upstream.timeout()

    @Throws(IOException::class)
    override fun close() {
        // A repeated close does nothing, so the inflater is ended only once.
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}
