/*
 * Exposes two shared defaults: DefaultDispatcher and Typography.DEFAULT.
 */
package unnamed

object DefaultValues {
    @JvmField
    val defaultShape: DefaultDispatcher = DefaultDispatcher

    @JvmField
    val defaultTypography: Typography = Typography.DEFAULT
}
