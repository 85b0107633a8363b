package unnamed

object UShortSerializer : KSerializer<UShort> {

    /**
     * A UShort travels as its Short bit pattern: 65535 is written as -1 and read back as 65535.
     */
    override val descriptor: InlineTypeDescriptor = ComposeRuntime.inlinePrimitiveDescriptor(ShortPrimitiveSerializer, "kotlin.UShort")

    override fun deserialize(decoder: Decoder): UShort {
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }

    override fun serialize(encoder: PrimitiveEncoder, value: UShort) {
        encoder.withType(descriptor).writeShort(value.toShort())
    }
}
