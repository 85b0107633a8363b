/*
 * Immutable pairing of a value with its integer position, with structural equality.
 */
package unnamed

data class IndexedValue<out T>(public val index: Int, public val value: T)
