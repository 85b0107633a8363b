/*
 * Holds one shared, mutable pair of reflective read and write methods.
 */
package unnamed

import java.lang.reflect.Method

object MethodCache2 {

    @JvmField
    var cache: MethodPair? = null

    class MethodPair(
        @JvmField val readMethod: Method,
        @JvmField val writeMethod: Method
    )
}
