package unnamed

/**
 * Returns the last character of a char sequence.
 *
 * An empty char sequence is reported as an error.
 */
fun CharSequence.lastChar(): Char {
    if (isEmpty()) {
        ThrowHelpers.noSuchElement("Char sequence is empty.")
        // Reached only if the error helper returns normally; callers then get the NUL character.
        return '\u0000'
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
        ErrorLog.illegalArgument(Messages.surround(count, "Requested character count ", " is less than zero."))
        // A negative count yields null rather than a substring.
        return null
    }
    // Clamps count to the text length; for example, count 10 on "abc" gives "abc".
    return text.substring(0, if (count > text.length) text.length else count)
}
