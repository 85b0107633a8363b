/*
 * Holds a result with an optional cancel handler, cancellation callback, resume marker and cancel
 * cause, each defaulting to null.
 */
package unnamed

import kotlin.coroutines.d

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: kotlinx.coroutines.c? = null,
    @JvmField val onCancellation: ComposableFunction2<Throwable, R, d, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
