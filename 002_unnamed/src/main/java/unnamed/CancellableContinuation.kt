/*
 * Declares a continuation that can be cancelled with a cause, or resumed with a handler that
 * receives a throwable, the value and the coroutine context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public interface CancellableContinuation<T> : Continuation<T> {
    public fun tryResume(value: Any?, handler: Function3<Throwable, Any?, CoroutineContext, Unit>): Any?
    public fun cancel(cause: Throwable): Boolean
    public fun <R : T> resumeWithHandler(value: R, handler: Function3<Throwable, R, CoroutineContext, Unit>)

    public fun completeResume(token: Any)
}
