/*
 * Process-wide mutable slot for an AppConfig, which stays null until something assigns it.
 */
package unnamed

object ConfigHolder {
    @JvmField
    var instance: AppConfig? = null
}
