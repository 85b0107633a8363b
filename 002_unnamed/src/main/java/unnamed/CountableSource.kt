package unnamed

interface CountableSource<T> {
    val sequence: IterableSource<T>

    /**
     * Counts through a helper over the sequence on every call; nothing is cached.
     */
    fun getCount(): Int {
        return kotlin.sequences.a.o(sequence)
    }
}
