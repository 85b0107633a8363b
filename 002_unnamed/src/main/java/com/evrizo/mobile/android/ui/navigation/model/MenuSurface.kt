package com.evrizo.mobile.android.ui.navigation.model

/** Where a menu entry shows: in the bottom navigation, or in the menu tab. */
enum class MenuSurface {
    BOTTOM_NAV,
    MENU_TAB_ACTION,
    MENU_TAB_FUTURE_PRESENCE
}
