/*
 * Matched text paired with the integer range where it was found.
 */
package unnamed

data class MatchGroup(val value: String, val range: IntRange)
