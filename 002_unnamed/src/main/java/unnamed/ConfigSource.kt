/*
 * Exposes config state, an optional threshold and flag, and a suspending refresh.
 */
package unnamed

interface ConfigSource {
    val state: ConfigState
    val threshold: Double?
    val isEnabled: Boolean?
    suspend fun refresh()
}
