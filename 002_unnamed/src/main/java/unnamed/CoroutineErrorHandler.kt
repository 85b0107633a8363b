/*
 * Coroutine context element that receives an exception together with its context, and is looked up
 * under the Key object.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineErrorHandler : CoroutineContext.Element {

    fun handleException(exception: Throwable, context: CoroutineContext)

    object Key : CoroutineContext.Key<CoroutineErrorHandler>
}
