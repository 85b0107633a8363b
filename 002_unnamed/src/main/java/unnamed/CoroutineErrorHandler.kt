package unnamed

import kotlin.coroutines.d

interface CoroutineErrorHandler : d.a {

    fun handleException(exception: Throwable, context: d)

    object Key : d.b<CoroutineErrorHandler>
}
