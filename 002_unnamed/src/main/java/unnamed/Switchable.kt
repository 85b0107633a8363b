/*
 * Adds a read-only isEnabled flag to Enabled.
 */
package unnamed

interface Switchable : Enabled {
    val isEnabled: Boolean
}
