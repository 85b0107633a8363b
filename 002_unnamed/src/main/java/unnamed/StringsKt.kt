package unnamed

/**
 * Returns the last character of a char sequence.
 *
 * An empty char sequence is reported as an error.
 */
fun CharSequence.lastChar(): Char {
    if (isEmpty()) {
        throw NoSuchElementException("Char sequence is empty.")
    }
    return this[lastIndex]
}

/**
 * Returns the first [count] characters of [text], or the whole text if it is shorter.
 *
 * A negative [count] is reported as an error.
 */
fun take(count: Int, text: String): String? {
    if (!(count >= 0)) {
        throw IllegalArgumentException("Requested character count $count is less than zero.")
    }
    // Clamps count to the text length; for example, count 10 on "abc" gives "abc".
    return text.substring(0, if (count > text.length) text.length else count)
}
