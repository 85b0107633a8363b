/*
 * Single-method interface for a no-argument action, so Kotlin lambdas convert to it.
 */
package unnamed

fun interface UnitCallback {
    fun execute(): Unit
}
