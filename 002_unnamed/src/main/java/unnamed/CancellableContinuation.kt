package unnamed

import kotlin.coroutines.d

public interface CancellableContinuation<T> : Continuation<T> {
    public fun tryResume(value: Any?, handler: ComposableFunction2<Throwable, Any?, d, Unit>): AppServiceAdapter?
    public fun cancel(cause: Throwable): Boolean
    public fun <R : T> resumeWithHandler(value: R, handler: ComposableFunction2<Throwable, R, d, Unit>)

    /**
     * Takes Any, so any non-null value returned by tryResume fits here.
     */
    public fun completeResume(token: Any)
}
