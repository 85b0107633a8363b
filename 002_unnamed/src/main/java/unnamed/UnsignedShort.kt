/*
 * Wraps a Short and treats its 16 bits as unsigned for ordering and text; for example, data -1
 * sorts above 1 and prints as 65535.
 */
package unnamed

@ValueClassMarker
class UnsignedShort(val data: Short) : Comparable<UnsignedShort> {

    // Compares the values as unsigned 16-bit numbers
    override fun compareTo(other: UnsignedShort): Int =
        (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun equals(other: Any?): Boolean =
        other is UnsignedShort && data == other.data

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}
