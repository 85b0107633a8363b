/*
 * Hands one result from resumeWith to the caller of getOrThrow, using a single lock-free state
 * field. Whichever call reaches an UNDECIDED state first decides the path. If resumeWith wins, the
 * value is stored and returned directly. If getOrThrow wins, the caller suspends and the later
 * result goes to delegate. The state only moves forward: from UNDECIDED to either the stored value
 * or COROUTINE_SUSPENDED, and from COROUTINE_SUSPENDED to RESUMED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons

class SafeContinuation<T : Any?> internal constructor(
    val delegate: Continuation<T>,
    initialResult: CoroutineSingletons
) : Continuation<T>, CoroutineStackFrame {
    // Always throws.
    constructor() : this(throw NullPointerException(), CoroutineSingletons.UNDECIDED)

    @Volatile
    private var result: Any? = initialResult

    companion object {
        @JvmField
        val RESULT_UPDATER: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(
                SafeContinuation::class.java,
                Any::class.java,
                "result"
            )
    }

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        // Retries whenever a compareAndSet loses a race, rereading the state on each pass.
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            when (cur) {
                // Resumed before getOrThrow ran, so the raw value is stored for getOrThrow to
                // return. A failure stays wrapped in Result.Failure.
                CoroutineSingletons.UNDECIDED -> if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result.value)) return
                // getOrThrow has already reported suspension, so the outcome goes straight to
                // delegate and the state becomes RESUMED.
                CoroutineSingletons.COROUTINE_SUSPENDED -> if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
                else -> {
                    // A second resume lands here and throws IllegalStateException.
                    error("Already resumed")
                    return
                }
            }
        }
    }

    fun getOrThrow(): Any? {
        var result = this.result // atomic read
        if (result === CoroutineSingletons.UNDECIDED) {
            // Winning this swap means no result has arrived, so the caller must suspend and wait
            // for resumeWith to reach delegate. Losing means resumeWith just stored a value, so
            // the state is read again.
            if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) return CoroutineSingletons.COROUTINE_SUSPENDED
            result = this.result // reread volatile var
        }
        return when {
            result === CoroutineSingletons.RESUMED -> CoroutineSingletons.COROUTINE_SUSPENDED // already called continuation, indicate SUSPENDED upstream
            // A stored failure is rethrown to the caller instead of being returned.
            result is Result.Failure -> throw result.exception
            else -> result // either COROUTINE_SUSPENDED or data
        }
    }

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Exposes delegate for stack-frame walking only when it is itself a CoroutineStackFrame.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun toString(): String = "SafeContinuation for $delegate"
}
