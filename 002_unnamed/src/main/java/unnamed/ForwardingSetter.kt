/*
 * Makes a delegating property mutable: both setter and set pass straight to the delegate that the
 * constructor's function supplies.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

class ForwardingSetter<T, V, D : KMutableProperty1<T, V>>(setter: () -> D) :
    DelegatingProperty<T, V, D>(setter), KMutableProperty1<T, V> {

    override val setter: KMutableProperty1.Setter<T, V>
        get() = delegate.setter

    override operator fun set(receiver: T, value: V) {
        delegate.set(receiver, value)
    }
}
