package unnamed

/** How a bottom navigation entry looks: its label and its icons when selected and not. */
data class MenuAppearance(
    val labelResId: Int,
    val selectedIconResId: Int,
    val unselectedIconResId: Int,
    val usesFlipper: Boolean
)
