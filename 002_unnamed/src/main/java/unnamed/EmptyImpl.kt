/*
 * Singleton implementation of Source that adds no members of its own.
 */
package unnamed

object EmptyImpl : Source
