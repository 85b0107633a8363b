/*
 * Mutable set base whose subclasses must supply add and size.
 */
package unnamed

import java.util.AbstractSet

abstract class SizedSet<E> : AbstractSet<E>(), MutableSet<E> {
    abstract override fun add(element: E): Boolean

    abstract override val size: Int
}
