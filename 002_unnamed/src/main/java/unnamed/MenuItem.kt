package unnamed

import com.evrizo.mobile.android.ui.navigation.model.MenuSurface

/**
 * One entry of the app's menu: its name and alias, where it shows, the navigation destination it
 * opens (drawerLabelResId) and, by surface, its bottom navigation appearance or its menu tab label
 * and icon.
 */
data class MenuItem(
    val name: String,
    val alias: Int,
    val surface: MenuSurface,
    val drawerLabelResId: Int? = null,
    val appearance: MenuAppearance? = null,
    val label: Int? = null,
    val iconResId: Int? = null
)
