/*
 * A single-method interface that hands out a HandlerWrapper, which may be null.
 */
package unnamed

fun interface Provider {

    fun getHolder(): HandlerWrapper?
}
