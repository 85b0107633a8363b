/*
 * Menu item description. withBadgeCount returns a copy that differs only in badgeCount and leaves
 * the given item unchanged.
 */
package unnamed

data class MenuActionUi(
    val itemId: Int,
    val labelResId: Int,
    val iconResId: Int,
    val url: String?,
    val isWebView: Boolean,
    val isOpenExternally: Boolean,
    val badgeCount: Int
) {
    companion object {
        @JvmStatic
        fun withBadgeCount(item: MenuActionUi, count: Int): MenuActionUi {
            return item.copy(badgeCount = count)
        }
    }
}
