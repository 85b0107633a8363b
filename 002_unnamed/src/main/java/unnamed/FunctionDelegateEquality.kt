/*
 * Equality and hash code follow the shared CallbackFunctions.handler, so adapters wrapping that
 * same instance compare equal.
 */
package unnamed

class FunctionDelegateEquality : EventCallbacks.Handler, FunctionAdapter {
    override val functionDelegate: TypedFunction<*>
        get() = CallbackFunctions.handler

    override fun equals(other: Any?): Boolean =
            other is EventCallbacks.Handler && other is FunctionAdapter && CallbackFunctions.handler === other.functionDelegate

    override fun hashCode(): Int =
            CallbackFunctions.handler.hashCode()
}
