/*
 * Adds and reads suppressed exceptions on a Throwable through reflection, using methods looked up
 * once in ReflectionCache. When a method is not found, adding does nothing and reading returns an
 * empty list, so callers need no check of their own.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressedExceptionsHelper {


    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Without a cached method the call is skipped. An exception thrown inside the invoked
        // method surfaces wrapped in InvocationTargetException.
        ReflectionCache.ADD_SUPPRESSED_METHOD?.invoke(cause, exception)
    }


    open fun getSuppressed(exception: Throwable): List<Throwable> {
        @Suppress("UNCHECKED_CAST")
        val result = ReflectionCache.GET_SUPPRESSED_METHOD?.invoke(exception) as Array<Throwable>?
        return result?.asList() ?: emptyList()
    }

    object ReflectionCache {


        @JvmField
        val ADD_SUPPRESSED_METHOD: Method?
        @JvmField
        val GET_SUPPRESSED_METHOD: Method?

        init {

            val throwableMethods = Throwable::class.java.methods
            var addSuppressed: Method? = null
            // Scans the public methods for addSuppressed with exactly one Throwable parameter, and
            // the first match wins.
            for (method in throwableMethods) {
                if (method.name == "addSuppressed") {
                    val types = method.parameterTypes
                    if (types.size == 1 && types[0] == Throwable::class.java) {
                        addSuppressed = method
                        break
                    }
                }
            }

            ADD_SUPPRESSED_METHOD = addSuppressed

            var getSuppressed: Method? = null
            // getSuppressed is matched by name alone, taking the first one found.
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    getSuppressed = method
                    break
                }
            }

            GET_SUPPRESSED_METHOD = getSuppressed
        }
    }
}
