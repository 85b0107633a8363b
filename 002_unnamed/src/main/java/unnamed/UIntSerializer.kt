package unnamed

object UIntSerializer : ValueSerializer<Any?> {

    val uintDescriptor: InlineTypeDescriptor = TypeDescriptors.inlinePrimitive(IntValueSerializer.INSTANCE, "kotlin.UInt")

    override val descriptor: TypeDescriptor
        get() = uintDescriptor

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        // Any value that is not a UIntValue fails with a ClassCastException.
        val data = (value as UIntValue).data
        // The value is stored as a plain Int under the "kotlin.UInt" inline descriptor.
        // deserialize reads it back the same way.
        encoder.encodeInline(uintDescriptor).encodeInt(data)
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        return UIntValue(decoder.decodeInline(uintDescriptor).decodeInt())
    }

}
