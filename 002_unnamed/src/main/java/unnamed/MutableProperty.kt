package unnamed

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

/** A mutable [ReadableProperty]. */
interface MutableProperty<V> : KProperty<V> {

    /** The setter of this property. */
    val setter: Setter<V>

    /**
     * A setter is both a property accessor and a callable returning Unit.
     */
    interface Setter<V> : KProperty.Accessor<V>, KFunction<Unit>
}
