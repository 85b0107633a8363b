package unnamed

object ShortSerializer : KSerializer<Short> {
    /**
     * Serial name kotlin.Short; values go straight through the encoder's short primitive.
     */
    override val descriptor: DataDescriptor = PrimitiveSerialDescriptor("kotlin.Short", VariantBase.Variant8)

    public override fun deserialize(decoder: Decoder): Short {
        return decoder.decodeShort()
    }

    public override fun PrimitiveEncoder.serialize(value: Short) {
        writeShort(value)
    }
}
