/*
 * Writes primitives as text into a DoubleToStringWriter: bytes, shorts and ints are widened to
 * Long for appendLong, and strings go through appendQuoted. close only clears the open flag, and
 * flush and finish do nothing.
 */
package unnamed

public open class PrimitiveWriter(@JvmField public val sink: DoubleToStringWriter) {
    @JvmField
    public var open: Boolean = true

    public open fun close() {
        open = false
    }

    public open fun writeByte(value: Byte) {
        sink.appendLong(value.toLong())
    }

    public fun writeChar(value: Char) {
        sink.ensureCapacity(sink.length, 1)
        // The char is stored raw, without the quoting writeString applies, and length advances by
        // one.
        sink.buffer[sink.length++] = value
    }

    public open fun writeInt(value: Int) {
        sink.appendLong(value.toLong())
    }

    public open fun writeLong(value: Long) {
        sink.appendLong(value)
    }

    public open fun writeShort(value: Short) {
        sink.appendLong(value.toLong())
    }

    public open fun writeString(value: String) {
        sink.appendQuoted(value)
    }

    public open fun flush() {
    }

    public open fun finish() {
    }
}
