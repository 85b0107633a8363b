/*
 * Keeps five lookup tables keyed by class reference and answers serializer requests from the
 * factories table.
 */
package unnamed

class AdapterRegistry(
        val factories: Map<KClassRef<*>, SerializerProvider>,
        val nestedFactories: Map<KClassRef<*>, Map<KClassRef<*>, KSerializer<*>>>,
        val mappedFactories: Map<KClassRef<*>, UnaryFunction<*, TypedWriter<*>>>,
        val namedInstances: Map<KClassRef<*>, Map<String, KSerializer<*>>>,
        val stringFactories: Map<KClassRef<*>, UnaryFunction<String, ValueDecoder<*>>>
) : AbstractDecoder() {

    /**
     * Returns the writer of the factory registered for the type, cast unchecked to KSerializer<T>.
     * The list argument is not used, and an unknown type yields null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> buildTransfer(type: KClassRef<T>, list: List<KSerializer<*>>): KSerializer<T>? =
            factories[type]?.writer as KSerializer<T>?
}
