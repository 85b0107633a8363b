/*
 * Companion factories for sequence objects: asSequence adapts an Iterator, mapTyped adds a
 * selector through TransformingSequence, and iterate and generateSequence build GeneratorSequence
 * instances from a seed or a producer.
 */
package unnamed

open class SequenceBuilders : SequenceBase() {
    companion object {
        /** Provides an iterator interface adapter for the given [Iterator] instance.  */
        @JvmStatic
        fun <T> Iterator<T>.asSequence(): ElementSequence<T> = SequenceWrapper(
            object : ElementSequence<T> {
                // The same iterator object is returned on every call, so a second traversal
                // continues where the first stopped.
                override fun iterator(): Iterator<T> = this@asSequence
            },
        )

        /**
         * An IterableWrapper2 is unpacked into its source and modifier, so the result wraps the
         * underlying source directly instead of nesting wrappers.
         */
        @JvmStatic
        fun mapTyped(
            sequence: ElementSequence<*>,
            selector: UnaryFunction<*, *>,
        ): TransformingSequence<*, *, *> =
            when (sequence) {
                is IterableWrapper2<*, *> -> TransformingSequence(sequence.source, sequence.modifier, selector)
                else -> TransformingSequence(sequence, Factory2(2), selector)
            }

        @JvmStatic
        fun iterate(nextFunction: UnaryFunction<*, *>, seed: Any?): ElementSequence<*> =
            when (seed) {
                // A null seed yields the empty sequence.
                null -> EmptyIterable.EMPTY
                else -> GeneratorSequence(ConstantFactory(seed, 9), nextFunction)
            }

        @JvmStatic
        fun <T> generateSequence(nextFunction: Producer<out T>): ElementSequence<T> {
            val generator = GeneratorSequence(nextFunction, ProducerFunction(nextFunction, 6))
            return SequenceWrapper(generator)
        }
    }
}
