/*
 * Holds a fixed 8192-byte buffer with a readable window from pos to limit, linked into a circular
 * doubly linked list through next and prev. shared marks a buffer whose bytes are referenced by
 * more than one segment. owner marks a segment that may append to its buffer. sharedCopy hands out
 * a non-owning view of the same bytes. writeTo moves bytes from this segment's window into an
 * owning sink.
 */
package unnamed

class Segment(val data: ByteArray,
              var pos: Int, var limit: Int, var shared: Boolean, val owner: Boolean) {

    var next: Segment? = null
    var prev: Segment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)

    fun unlink(): Segment? {
        // In a one-element ring, next points back to this segment, so null is returned because no
        // other segment remains.
        val result = if (next == this) null else next
        // The segment must be linked, because a null prev or next throws NullPointerException.
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    fun insertAfter(segment: Segment) {
        segment.prev = this
        segment.next = next
        // The segment must already be in a ring, because next is dereferenced.
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): Segment {
        // Marks the original as shared too, so writeTo will refuse to compact its buffer while the
        // copy reads from it.
        shared = true
        return Segment(data, pos, limit, true, false)
    }

    // Moves byteCount bytes into sink, compacting sink first when they would not fit.
    fun writeTo(sink: Segment, byteCount: Int) {
        val data = sink.data

        if (sink.owner) {
            val limit = sink.limit

            if (limit + byteCount > 8192) {

                // A shared sink cannot be compacted, because moving its bytes would change what
                // other segments read.
                if (sink.shared) {
                    throw IllegalArgumentException()
                }

                // Example: with pos 3000, limit 8000 and byteCount 1000, 9000 exceeds 8192. The
                // 5000 unread bytes plus 1000 make 6000, which fits. The unread bytes are moved to
                // 0, limit becomes 5000 and pos becomes 0, and the write then ends at 6000.
                if (limit + byteCount - sink.pos > 8192) {
                    throw IllegalArgumentException()
                }

                data.copyInto(data, 0, sink.pos, limit)

                sink.limit -= sink.pos
                sink.pos = 0
            }
            this.data.copyInto(data, sink.limit, pos, pos + byteCount)

            sink.limit += byteCount
            // The source's pos advances, so the moved bytes leave this segment's readable window.
            pos += byteCount
        } else {
            throw IllegalStateException("only owner can write")
        }

    }

}
