/*
 * Returns the serializer itself if its descriptor already allows null; otherwise it wraps it.
 */
package unnamed

fun <T> KSerializer<T>.nullableSerializer(): KSerializer<T?> {
    return if (descriptor.isNullable) this as KSerializer<T?> else NullableWrapperSerializer(this)
}
