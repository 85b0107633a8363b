/*
 * Base for array serializers that write and read whole arrays instead of single elements.
 * Serialization opens a structure for the array descriptor, hands the array and its size to
 * writeContent, then closes the structure. Deserialization goes through mergeFrom, starting from a
 * builder wrapped around empty(). Per-element iteration and insertion throw IllegalStateException,
 * so subclasses must write contents directly and add elements through the builder.
 */
package unnamed

abstract class ArraySerializer<Element, Array, Builder : ArrayBuilder<Array>>(elementSerializer: ElementSerializer<Element>) : ElementCollectionSerializer<Element, Array, Builder>(elementSerializer) {
    override val descriptor: ArrayTypeDescriptor
    abstract fun empty(): Array
    abstract fun writeContent(encoder: StructureEncoder, content: Array, size: Int)

    override fun deserialize(decoder: ValueDecoder): Array {
        return mergeFrom(decoder)
    }

    override fun serialize(encoder: ValueEncoder, value: Array) {
        val size = collectionSize(value)
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        writeContent(structure, value, size)
        structure.endStructure(descriptor)
    }

    override fun builder(): Builder {
        return toBuilder(empty())
    }

    /**
     * The builder's position is the count of elements collected so far.
     */
    override fun builderSize(builder: Builder): Int {
        return builder.position()
    }

    override fun collectionIterator(collection: Array): Iterator<Element> {
        throw IllegalStateException("This method lead to boxing and must not be used, use writeContents instead")
    }

    override fun toResult(builder: Builder): Array {
        return builder.build()
    }

    override fun insert(index: Int, builder: Builder, element: Element) {
        throw IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead")
    }

    init {
        descriptor = ArrayTypeDescriptor(elementSerializer.descriptor)
    }
}
