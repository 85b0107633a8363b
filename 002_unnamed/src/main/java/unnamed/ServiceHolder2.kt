/*
 * Process-wide mutable holder for one HeldService, null until code assigns it.
 */
package unnamed

object ServiceHolder2 {

    var instance: HeldService? = null
}
