/*
 * Holds a single setting key, compared and hashed by value.
 */
package unnamed

data class SettingsDetailFragmentArgs(
    val settingKey: String
) {

}
