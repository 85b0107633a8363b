/*
 * Base for coroutine dispatchers. It puts itself in a context as the ContinuationInterceptor
 * element and wraps each intercepted continuation in a DispatchedContinuation bound to this
 * dispatcher. Lookup and removal accept both the plain interceptor key and polymorphic keys, so
 * the dispatcher is found under ContinuationInterceptor and under Key. Subclasses supply dispatch
 * and may override needsDispatch, withParallelism and redispatch.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Polymorphic key over ContinuationInterceptor. Its cast lambda returns the element only when
     * it is a CoroutineDispatcher, so looking up Key finds null when another kind of interceptor
     * is installed.
     */
    @ExperimentalApi
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor,
            { it as? CoroutineDispatcher }
        )

    /**
     * Dispatches [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    // Every dispatcher except an UnconfinedDispatcher needs a dispatch.
    public open fun needsDispatch(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    // Wraps this dispatcher in one limited to the given parallelism.
    public open fun withParallelism(parallelism: Int): CoroutineDispatcher {
        // Parallelism is validated before any wrapper is built, and the wrapper keeps a reference
        // to this dispatcher.
        ParallelismChecks.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Each interception creates a new wrapper, and releaseInterceptedContinuation expects to
     * receive exactly this type back.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast assumes the continuation came from interceptContinuation, so any other type
        // throws ClassCastException.
        val dispatched = continuation as DispatchedContinuation<*>
        dispatched.prepareForRelease()
        // After prepareForRelease, k is called on the reusable continuation when one is present.
        val job = dispatched.getReusableContinuation()
        job?.k()
    }

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A polymorphic key matches when it is this element's key or that key's base key.
        if (key is AbstractCoroutineContextKey<*, *>) {
            val ownKey = this.key
            // A key is rejected without running its cast when neither the key itself nor its b is
            // this element's own key.
            if (ownKey !== key && key.b !== ownKey) {
                return null
            }
            // a is cast to a function and applied to this element, and a non-null result counts as
            // a match.
            @Suppress("UNCHECKED_CAST")
            val safeCast = key.a as (CoroutineContext.Element) -> CoroutineContext.Element?
            val element = safeCast(this)
            if (element != null) {
                @Suppress("UNCHECKED_CAST")
                return element as E
            }
        } else if (ContinuationInterceptor.Key === key) {
            // The plain ContinuationInterceptor key always yields this dispatcher.
            @Suppress("UNCHECKED_CAST")
            return this as E
        }
        // Any other key is absent, because this element is a context of one entry.
        return null
    }

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Mirrors get: removal gives EmptyCoroutineContext exactly when get would return a
        // non-null element, and otherwise the context comes back unchanged.
        if (key is AbstractCoroutineContextKey<*, *>) {
            val ownKey = this.key
            if (ownKey !== key && key.b !== ownKey) {
                return this
            }
            @Suppress("UNCHECKED_CAST")
            val safeCast = key.a as (CoroutineContext.Element) -> CoroutineContext.Element?
            if (safeCast(this) != null) {
                return EmptyCoroutineContext
            }
        } else if (ContinuationInterceptor.Key === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    open fun redispatch(context: CoroutineContext, block: Runnable) = DispatchSupport.dispatchWithContext(this, context, block)

    /**
     * Uses the simple name of the runtime class, so subclasses show their own name, followed by @
     * and the text from hexAddress.
     */
    override fun toString(): String = "${javaClass.simpleName}@${StaticHelpers.hexAddress(this)}"
}
