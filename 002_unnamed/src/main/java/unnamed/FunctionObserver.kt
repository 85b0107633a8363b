package unnamed

class FunctionObserver(val function: UnaryFunction) :
    LiveDataObserver, FunctionAdapter {

    public override val functionDelegate: FunctionBase<*>
        get() = function

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around an equal function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LiveDataObserver && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
