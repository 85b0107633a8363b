/*
 * Serializes any JSON element by handing it to the serializer for its concrete kind. Deserializes
 * by letting the JSON-specific decoder read a whole element. Both directions require the JSON
 * variants of encoder and decoder.
 */
package unnamed

object JsonElementSerializer : ValueSerializer<JsonElementNode> {
    /**
     * Sealed descriptor named after the JSON element type, with no declared elements.
     */
    @JvmField
    val descriptor: BuiltDescriptor =
        DescriptorBuilder.build(
            "kotlinx.serialization.json.JsonElement",
            DescriptorKind.Sealed.INSTANCE,
            emptyArray<ElementDescriptor>(),
            SharedBuilderLambda(3)
        )

    override fun getDescriptor(): ElementDescriptor {
        return descriptor
    }

    override fun deserialize(decoder: Decoder): JsonElementNode {
        val input = ComposeSlots.requireJsonDecoder(decoder)
        return input.decodeElement()
    }

    override fun serialize(encoder: PrimitiveEncoder, value: JsonElementNode) {
        ComposeSlots.requireJsonEncoder(encoder)
        if (value is JsonPrimitiveNode) {
            encoder.writeTo(JsonPrimitiveNodeSerializer.INSTANCE, value)
            return
        } else if (value is JsonObjectNode) {
            encoder.writeTo(JsonObjectNodeSerializer.INSTANCE, value)
            return
        } else if (value is JsonArrayNode) {
            encoder.writeTo(JsonArrayNodeSerializer.INSTANCE, value)
            return
        }
        // Reached only for an element that is not a primitive, an object or an array.
        Failures.unreachable()
    }
}
