package unnamed

/**
 * Keeps the first and second values of the given pairs in two lists.
 */
class FloatPairBuffer(vararg pairs: Pair<Float, Float>) {

    val xValues = FloatArrayList(pairs.size)
    val yValues = FloatArrayList(pairs.size)

    init {
        // Entry i of xValues and entry i of yValues always come from the same pair, so both lists
        // have the same length.
        pairs.forEachIndexed { index, pair ->
            xValues.add(pair.first)
            yValues.add(pair.second)
        }

        FloatLists.prepare(xValues)
        FloatLists.prepare(yValues)
    }

    companion object {
        init {
            // Built once when the class is loaded; the instance is not kept.
            FloatPairBuffer(0f to 0f, 0.5f to 0.5f)
        }
    }
}
