/*
 * UI state for an info card: header resource id, text values and three badge flags.
 */
package unnamed

data class MenuInfoCardUi(
    val headerResId: Int,
    val value: String,
    val subtitle: String?,
    val secondaryValue: String?,
    val showPrimaryBadge: Boolean,
    val showSecondaryBadge: Boolean,
    val showTopSecondaryBadge: Boolean
)
