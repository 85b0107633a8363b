/*
 * Process-wide mutable slot for a pair of reflected methods, null until something assigns it.
 */
package unnamed

import java.lang.reflect.Method

object MethodCache {

    var cache: MethodPair? = null

    class MethodPair(val first: Method, val second: Method)
}
