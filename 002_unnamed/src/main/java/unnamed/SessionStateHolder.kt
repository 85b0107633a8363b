package unnamed

interface SessionStateHolder : Decoder, CompositeDecoder {
    /**
     * A decoder that also exposes the element it decodes from.
     */
    fun state(): Element
}
