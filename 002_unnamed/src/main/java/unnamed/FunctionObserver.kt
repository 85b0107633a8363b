/*
 * Adapts a one-argument function to a lifecycle Observer, passing each changed value to it. Two
 * such observers are equal when they wrap equal functions, and hashCode agrees with that.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
