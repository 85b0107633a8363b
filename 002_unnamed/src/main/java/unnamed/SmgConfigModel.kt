package unnamed

/**
 * The sign-in gateway settings of the mobile config's "smgConfig" object. Two are equal when all
 * four values are.
 */
data class SmgConfigModel(
    val name: String?,
    val serverUrl: String?,
    val realm: String?,
    val mobileClientId: String?,
)
