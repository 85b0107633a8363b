package unnamed

object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor =
        ComposeRuntime.inlinePrimitiveDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte")

    override fun serialize(encoder: Encoder, value: UByte) {
        // Stored as the signed byte with the same bits: 255u is written as -1, and decoding maps
        // it back.
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }
}
