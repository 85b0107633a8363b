package unnamed

import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.model.MenuSurface

object MenuDefinitions {
    /**
     * bottomNavItems and bottomNavLabels keep the order of this list, so reordering entries
     * reorders them. Names and aliases must stay unique; see itemsByName and itemsByAlias.
     */
    val menuItems = listOf(
        MenuItem(
            name = "menu_contacts",
            alias = 0,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131296696,
            appearance = MenuAppearance(
                2131952929,
                selectedIconResId = 2131231125,
                unselectedIconResId = 2131231124,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_log",
            alias = 4,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131296567,
            appearance = MenuAppearance(
                2131952936,
                selectedIconResId = 2131231354,
                unselectedIconResId = 2131231353,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_voicemail",
            alias = 9,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131297967,
            appearance = MenuAppearance(
                2131953092,
                selectedIconResId = 2131231475,
                unselectedIconResId = 2131231474,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_matrix_chats",
            alias = 11,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131296624,
            appearance = MenuAppearance(
                2131952439,
                selectedIconResId = 2131231113,
                unselectedIconResId = 2131231112,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_groups",
            alias = 1,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131296370,
            appearance = MenuAppearance(
                2131952935,
                selectedIconResId = 2131231352,
                unselectedIconResId = 2131231351,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_tab",
            alias = 2131297259,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = 2131297256,
            appearance = MenuAppearance(
                2131952933,
                selectedIconResId = 2131231352,
                unselectedIconResId = 2131231351,
                usesFlipper = true
            )
        ),
        MenuItem(
            name = "menu_presence",
            alias = 12,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.presence_own_label,
            iconResId = R.drawable.ic_backn_go,
            drawerLabelResId = R.id.nav_presence
        ),
        MenuItem(
            name = "menu_calls",
            alias = 10,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952438,
            iconResId = 2131231290,
            drawerLabelResId = 2131296554
        ),
        MenuItem(
            name = "menu_chats",
            alias = 2,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952440,
            iconResId = 2131231276,
            drawerLabelResId = 2131297151
        ),
        MenuItem(
            name = "menu_dialler",
            alias = 3,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952930,
            iconResId = 2131231291,
            drawerLabelResId = 2131296792
        ),
        MenuItem(
            name = "menu_conferences",
            alias = 8,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952443,
            iconResId = 2131231293,
            drawerLabelResId = 2131297233
        ),
        MenuItem(
            name = "menu_calendar",
            alias = 7,
            surface = MenuSurface.MENU_TAB_FUTURE_PRESENCE,
            iconResId = 2131231272,
            drawerLabelResId = 2131296962
        ),
        MenuItem(
            name = "menu_settings",
            alias = 5,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952448,
            iconResId = 2131231294,
            drawerLabelResId = 2131297709
        ),
        MenuItem(
            name = "menu_about",
            alias = 6,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952437,
            iconResId = 2131231292,
            drawerLabelResId = 2131296331
        ),
        MenuItem(
            name = "menu_20",
            alias = 20,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952449,
            iconResId = 2131231295,
            drawerLabelResId = 2131297975
        ),
        MenuItem(
            name = "menu_21",
            alias = 21,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952450,
            iconResId = 2131231295,
            drawerLabelResId = 2131297975
        ),
        MenuItem(
            name = "menu_22",
            alias = 22,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952451,
            iconResId = 2131231295,
            drawerLabelResId = 2131297975
        ),
        MenuItem(
            name = "menu_23",
            alias = 23,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952452,
            iconResId = 2131231295,
            drawerLabelResId = 2131297975
        ),
        MenuItem(
            name = "menu_24",
            alias = 24,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = 2131952453,
            iconResId = 2131231295,
            drawerLabelResId = 2131297975
        )
    )

    /**
     * associateBy keeps the last item for a repeated key, so a duplicate name or alias would
     * silently hide the earlier entry.
     */
    val itemsByName = menuItems.associateBy { it.name }
    val itemsByAlias: Map<Int, MenuItem> = menuItems.associateBy { it.alias }

    /**
     * A getter, so the list is filtered again on every access and is never cached.
     */
    val bottomNavItems: List<MenuItem> get() = menuItems.filter { it.surface == MenuSurface.BOTTOM_NAV }
    /**
     * These are drawerLabelResId values, so the first entry gives 2131296696 for menu_contacts.
     */
    val bottomNavLabels: List<Int?> get() = bottomNavItems.map { it.drawerLabelResId }
}
