/*
 * Coroutine context that forwards every member to delegate while carrying an exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionCoroutineContext(val exception: Throwable, val delegate: CoroutineContext) : CoroutineContext by delegate
