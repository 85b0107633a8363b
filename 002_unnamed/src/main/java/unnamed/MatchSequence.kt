package unnamed

/** Implements the core iteration logic of splitting a char sequence by matching delimiters. */
class MatchSequence(
    val input: CharSequence,
    val limit: Int,
    /**
     * A function that returns a pair of the index in the input sequence where a delimiter was found
     * and the length of that delimiter.
     *
     * Should return `null` when no more occurrences found.
     */
    val nextMatchFinder: BinaryFunction<CharSequence, Int, Pair<Int, Int>?>,
) : ElementSequence<IndexRange> {

    /**
     * Each call returns a fresh iterator that starts from index 0 with its own match count.
     */
    override fun iterator(): Iterator<IndexRange> =

        object : Iterator<IndexRange> {

            /** -1 = not yet calculated, 0 = no more elements, 1 = have next */
            private var nextState: Int = -1

            /** The range of the most recent match result. */
            private var nextMatch: IndexRange? = null

            /**
             * The index in the input sequence to start matching the next delimiter, or -1 if
             * iteration should end.
             */
            private var nextSearchIndex: Int = RangeUtils.coerceIn(0, 0, input.length)

            /** The start index of the unmatched range preceding the next delimiter. */
            private var nextStart = nextSearchIndex

            /** The number of matched delimiters (or splits) so far. */
            private var matchCount = 0

            // Ends with nextState at 0 once the search index is negative, otherwise at 1 with
            // nextMatch set.
            private fun calculateNextMatch() {
                if (nextSearchIndex < 0) {
                    nextState = 0
                    nextMatch = null
                    return
                }

                // With limit 0 or less, matchCount is never advanced. With limit 2, "a,b,c" yields
                // "a" and then the rest "b,c".
                if ((limit <= 0 || ++matchCount < limit) && nextSearchIndex <= input.length) {
                    nextMatchFinder.invoke(input, nextSearchIndex)?.let { match ->
                        val (index, length) = match
                        nextMatch = RangeUtils.until(nextStart, index)
                        nextStart = index + length
                        // an empty delimiter advances the search by one
                        nextSearchIndex = nextStart + if (length == 0) 1 else 0
                    }
                        ?: run {
                            // When the input ends with a delimiter, start passes end: for "a," the
                            // last range is 2..1.
                            nextMatch = IndexRange(nextStart, input.length - 1, 1)
                            // gone through the tail, end iteration
                            nextSearchIndex = -1
                        }
                } else {
                    // exceeded limit or end of input, return the remaining range and end iteration
                    nextMatch = IndexRange(nextStart, input.length - 1, 1)
                    nextSearchIndex = -1
                }

                nextState = 1
            }

            // Clears the cached match and marks the state for recomputation, so the next call
            // searches again.
            override fun next(): IndexRange {
                if (nextState == -1) calculateNextMatch()
                // An exhausted iterator is handed to noSuchElement before the null match is read.
                if (nextState == 0) IterationErrors.noSuchElement()
                val match = nextMatch!!
                nextMatch = null
                // force search of next
                nextState = -1
                return match
            }

            override fun hasNext(): Boolean {
                // Repeated calls do not advance, because a match is only computed while the state
                // is -1.
                if (nextState == -1) calculateNextMatch()
                return nextState == 1
            }
        }
}
