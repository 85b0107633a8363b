/*
 * Presents a KProperty whose every member comes from a delegate property that the given
 * initializer builds on first use. Equality, hash, text, metadata and calls all read delegate, so
 * touching any of them triggers the build.
 */
package unnamed

import kotlin.reflect.KProperty

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KParameter

abstract class LazyCallable<out V, D : KProperty<out V>>(initializer: () -> D) : KProperty<V> {

    /**
     * In PUBLICATION mode, concurrent first reads may each run the initializer, but all callers
     * then see the first value stored.
     */
    val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

    val delegate: D get() = lazyDescriptor.value

    /**
     * Any comparison goes through delegate, so even equals builds it.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()

    /**
     * These forwarding members are final, so subclasses can change only how the delegate is made.
     */
    final override val annotations get() = delegate.annotations

    final override val name get() = delegate.name

    final override val parameters get() = delegate.parameters

    final override val returnType get() = delegate.returnType

    final override val typeParameters get() = delegate.typeParameters

    final override val visibility get() = delegate.visibility

    final override val isAbstract: Boolean get() = delegate.isAbstract

    final override val isConst: Boolean get() = delegate.isConst

    final override val isFinal: Boolean get() = delegate.isFinal

    final override val isLateinit: Boolean get() = delegate.isLateinit

    final override val isOpen: Boolean get() = delegate.isOpen

    final override val isSuspend: Boolean get() = delegate.isSuspend

    final override fun call(vararg args: Any?): V = delegate.call(*args)

    final override fun callBy(map: Map<KParameter, Any?>): V = delegate.callBy(map)
}
