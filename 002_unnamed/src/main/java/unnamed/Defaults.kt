/*
 * Exposes a shared empty map holder through the interface's companion object.
 */
package unnamed

interface Defaults<T> {
    companion object {
        val empty = EmptyMapHolder(kotlin.collections.b.d0())
    }
}
