/*
 * Supplies optional select, await and receive callbacks plus a default value; every factory method
 * may return null.
 */
package unnamed

import kotlin.coroutines.d

public interface ExpressionFactory {
    public fun createOnSelect(): ComposableFunction2<Any?, Handler2<*>, Any?, Unit>?
    public fun createOnAwait(): ComposableFunction2<Handler2<*>, Any?, Any?, ComposableFunction2<Throwable, Any?, d, Unit>?>?
    public fun createOnReceive(): ComposableFunction2<Any?, Any?, Any?, Any?>?
    public val default: Any?
}
