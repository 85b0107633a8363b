/*
 * Holds one shared Codec, built once from a CodecFactory given 2.
 */
package unnamed

object DefaultCodecHolder {
    @JvmField
    val DEFAULT_CODEC = Codec(
        CodecFactory(2)
    )
}
