/*
 * Two-method callback contract whose implementers receive onStart and onStop.
 */
package unnamed

interface Listener2 {
    fun onStart()
    fun onStop()
}
