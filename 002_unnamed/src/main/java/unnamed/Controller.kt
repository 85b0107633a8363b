/*
 * Contract for something that can be started, stopped and asked whether it is currently active.
 */
package unnamed

interface Controller {

    fun isActive(): Boolean

    fun start()

    fun stop()
}
