/*
 * Holds a Scope and a Scope2 together as two read-only fields.
 */
package unnamed

class ScopedPair(
    val first: Scope,
    val second: Scope2
)
