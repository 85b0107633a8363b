package unnamed

class ForwardingSetter<T, V, D : MutableProperty2<T, V>>(setter: Producer<D>) :
    DelegatingProperty<T, V, D>(setter), MutableProperty2<T, V> {

    override val setter: MutableProperty2.Setter<T, V>
        get() = delegate.setter

    /**
     * The setter and writes both forward to the delegate unchanged.
     */
    override operator fun set(receiver: T, value: V) {
        delegate.set(receiver, value)
    }
}
