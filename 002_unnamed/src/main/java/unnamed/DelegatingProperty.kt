/*
 * Implements KProperty1 by forwarding get, getDelegate, getter and invoke to the inherited
 * delegate, whose constructor receives the du factory. Each member is final, so subclasses cannot
 * change that forwarding.
 */
package unnamed

import kotlin.reflect.KProperty1

open class DelegatingProperty<T, V, D : KProperty1<T, out V>>(du: () -> D) :
    LazyCallable<V, D>(du), KProperty1<T, V> {

    final override fun get(o: T): V {
        return (delegate as KProperty1<T, V>).get(o)
    }

    final override fun getDelegate(o: T): Any? {
        return (delegate as KProperty1<T, V>).getDelegate(o)
    }

    final override val getter: KProperty1.Getter<T, V>
        get() = (delegate as KProperty1<T, V>).getter

    final override fun invoke(o: T): V {
        return (delegate as KProperty1<T, V>).invoke(o)
    }
}
