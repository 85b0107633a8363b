/*
 * Buffered writer over a Sink. Every write first lands in the in-memory buffer, and then
 * emitCompleteSegments passes on only the complete segments, leaving a partial tail until emit,
 * flush or close. Every write, emit and flush checks closed first and throws
 * IllegalStateException("closed") once the sink is closed.
 */
package unnamed

import java.nio.ByteBuffer
import okio.ByteString

class RealBufferedSink(

    /** The [Sink] where this sink writes its bytes.  */
    @JvmField val sink: Sink
) : BufferedSink {
    @JvmField val buffer: Buffer = Buffer()
    @JvmField var closed: Boolean = false

    override fun writeAll(source: Source): Long {
        // Reads up to 8192 bytes at a time until the source returns -1, emitting after each read;
        // reads of 8192, 8192 and 3616 followed by -1 return 20000.
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        // The last, partly filled segment is left out of the count, so a run of small writes stays
        // buffered.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun writeDecimalLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeUtf8Range(startIndex: Int, endIndex: Int, string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8Range(startIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    /**
     * Bytes written straight into the returned buffer reach the sink only at a later write, emit,
     * flush or close.
     */
    override fun buffer(): Buffer = buffer

    /**
     * Pushes every buffered byte, including a partial segment, and then flushes the sink.
     */
    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    override fun close() {
        // A second call returns without touching the sink.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // A close failure is rethrown only when the write succeeded, so the first error wins.
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so the sink counts as closed even when an error escapes.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(offset: Int, byteCount: Int, source: ByteArray): BufferedSink {
        check(!closed) { "closed" }

        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalUnsignedLong(v)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }

        buffer.write(source, 0, source.size)
        return emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }

        // Returns the count the buffer reports for bytes taken from source.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    /**
     * Writes all buffered bytes like flush does, but does not call flush on the sink.
     */
    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }
}
