package unnamed

/** A mutable [ReadableProperty]. */
interface MutableProperty<V> : ReadableProperty<V> {

    /** The setter of this property. */
    val setter: Setter<V>

    /**
     * A setter is both a property accessor and a callable returning Unit.
     */
    interface Setter<V> : ReadableProperty.Accessor<V>, FunctionRef<Unit>
}
