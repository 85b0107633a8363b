/*
 * Single-method callback for each Event; as a fun interface it accepts a lambda.
 */
package unnamed

fun interface EventListener2 {
    fun onEvent(event: Event)
}
