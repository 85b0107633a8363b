/*
 * Base for mutable Kotlin lists built on AbstractList. Subclasses supply size plus index-based
 * add, removeAt and set.
 */
package unnamed

import java.util.AbstractList

abstract class MutableListBase<E> : AbstractList<E>(), MutableList<E>, kotlin.jvm.internal.markers.KMutableList {
    abstract override val size: Int

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E

    abstract override fun set(index: Int, element: E): E
}
