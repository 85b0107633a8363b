/*
 * Serializes an UnsignedShortArray through the shared ArraySerializer base. Decoding appends each
 * short into a growable builder, and encoding writes the stored shorts in order.
 */
package unnamed

object ShortArrayAdapter: ArraySerializer<UShort, UnsignedShortArray, UnsignedShortArrayBuilder>(UnsignedShortSerializer) {
    override fun UnsignedShortArray.elementCount(): Int = storage.size

    override fun ElementDecoder.readElement(index: Int, builder: UnsignedShortArrayBuilder) {
        val value = inlineElement(descriptor, index).readShort()
        ArrayBuilderSupport.ensureSpace(builder)
        // ensureSpace runs before the write so the index is inside the buffer; position then moves
        // one place forward.
        builder.buffer[builder.position++] = value
    }

    override fun UnsignedShortArray.makeUpdate(): UnsignedShortArrayBuilder {
        val content = storage
        val builder = UnsignedShortArrayBuilder()
        // The builder starts on the existing storage with position at its end, so decoded values
        // are appended after it.
        builder.buffer = content
        builder.position = content.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): UnsignedShortArray {
        val content = ShortArray(0)
        return UnsignedShortArray(content)
    }

    /**
     * Writes only the first size values of storage, each as an inline short.
     */
    override fun ElementEncoder.encodeToOrder(content: UnsignedShortArray, size: Int) {
        val values = content.storage
        for (i in 0 until size) {
            inlineElement(descriptor, i).writeShort(values[i])
        }
    }
}
