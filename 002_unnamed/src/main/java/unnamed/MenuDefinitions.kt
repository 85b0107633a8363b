/*
 * Defines the app's navigation menu as one fixed list and derives lookups from it. Each entry
 * pairs a name and a numeric alias with the surface it appears on and a drawer resource id.
 * Bottom-navigation entries carry a MenuAppearance with a label and selected and unselected icons,
 * while the rest give a label and a single icon directly. The name map, the alias map and the
 * bottom-navigation views are all computed from menuItems, so an entry added there shows up in
 * each of them.
 */
package unnamed

import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.model.MenuSurface

object MenuDefinitions {
    /**
     * List order matters because bottomNavItems and bottomNavLabels keep it, so the six BOTTOM_NAV
     * entries come out as contacts, log, voicemail, matrix chats, groups, then menu_tab. Names and
     * aliases are unique across all nineteen entries, while the five link entries, menu_20 to
     * menu_24, share R.id.nav_links and differ only in label. menu_tab reuses the groups icons and
     * is the only entry whose appearance sets usesFlipper to true. menu_calendar is the only entry
     * on MENU_TAB_FUTURE_PRESENCE and the only one with neither a label nor an appearance.
     */
    val menuItems = listOf(
        MenuItem(
            name = "menu_contacts",
            alias = 0,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_contacts,
            appearance = MenuAppearance(
                R.string.menu_contacts_label,
                selectedIconResId = R.drawable.ic_menu_contacts_selected,
                unselectedIconResId = R.drawable.ic_menu_contacts,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_log",
            alias = 4,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_log,
            appearance = MenuAppearance(
                R.string.menu_log_label,
                selectedIconResId = R.drawable.ic_menu_log_selected,
                unselectedIconResId = R.drawable.ic_menu_log,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_voicemail",
            alias = 9,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_voicemail,
            appearance = MenuAppearance(
                R.string.menu_voicemail_label,
                selectedIconResId = R.drawable.ic_menu_voicemail_selected,
                unselectedIconResId = R.drawable.ic_menu_voicemail,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_matrix_chats",
            alias = 11,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_chats,
            appearance = MenuAppearance(
                R.string.menu_chats_label,
                selectedIconResId = R.drawable.ic_menu_chats_selected,
                unselectedIconResId = R.drawable.ic_menu_chats,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_groups",
            alias = 1,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_groups,
            appearance = MenuAppearance(
                R.string.menu_groups_label,
                selectedIconResId = R.drawable.ic_menu_groups_selected,
                unselectedIconResId = R.drawable.ic_menu_groups,
                usesFlipper = false
            )
        ),
        MenuItem(
            name = "menu_tab",
            alias = 2131297259,
            surface = MenuSurface.BOTTOM_NAV,
            drawerLabelResId = R.id.nav_menu_tab,
            appearance = MenuAppearance(
                R.string.menu_tab_label,
                selectedIconResId = R.drawable.ic_menu_groups_selected,
                unselectedIconResId = R.drawable.ic_menu_groups,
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
            label = R.string.menu_calls_label,
            iconResId = R.drawable.ic_menu_calls,
            drawerLabelResId = R.id.nav_calls
        ),
        MenuItem(
            name = "menu_chats",
            alias = 2,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_chats_action_label,
            iconResId = R.drawable.ic_menu_chat_action,
            drawerLabelResId = R.id.nav_chats_action
        ),
        MenuItem(
            name = "menu_dialler",
            alias = 3,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_dialler_label,
            iconResId = R.drawable.ic_menu_dialler,
            drawerLabelResId = R.id.nav_dialler
        ),
        MenuItem(
            name = "menu_conferences",
            alias = 8,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_conferences_label,
            iconResId = R.drawable.ic_menu_conferences,
            drawerLabelResId = R.id.nav_conferences
        ),
        MenuItem(
            name = "menu_calendar",
            alias = 7,
            surface = MenuSurface.MENU_TAB_FUTURE_PRESENCE,
            iconResId = R.drawable.ic_menu_calendar,
            drawerLabelResId = R.id.nav_calendar
        ),
        MenuItem(
            name = "menu_settings",
            alias = 5,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_settings_label,
            iconResId = R.drawable.ic_menu_settings,
            drawerLabelResId = R.id.nav_settings
        ),
        MenuItem(
            name = "menu_about",
            alias = 6,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_about_label,
            iconResId = R.drawable.ic_menu_about,
            drawerLabelResId = R.id.nav_about
        ),
        MenuItem(
            name = "menu_20",
            alias = 20,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_link_1_label,
            iconResId = R.drawable.ic_menu_link,
            drawerLabelResId = R.id.nav_links
        ),
        MenuItem(
            name = "menu_21",
            alias = 21,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_link_2_label,
            iconResId = R.drawable.ic_menu_link,
            drawerLabelResId = R.id.nav_links
        ),
        MenuItem(
            name = "menu_22",
            alias = 22,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_link_3_label,
            iconResId = R.drawable.ic_menu_link,
            drawerLabelResId = R.id.nav_links
        ),
        MenuItem(
            name = "menu_23",
            alias = 23,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_link_4_label,
            iconResId = R.drawable.ic_menu_link,
            drawerLabelResId = R.id.nav_links
        ),
        MenuItem(
            name = "menu_24",
            alias = 24,
            surface = MenuSurface.MENU_TAB_ACTION,
            label = R.string.menu_link_5_label,
            iconResId = R.drawable.ic_menu_link,
            drawerLabelResId = R.id.nav_links
        )
    )

    /**
     * Both maps are built once, when the object is first initialised. associateBy keeps the last
     * entry for a repeated key, so a new item that reuses an existing name or alias replaces the
     * earlier one in the lookup while both stay in menuItems. For example, a second entry with
     * alias 2 would make itemsByAlias[2] return it instead of menu_chats.
     */
    val itemsByName = menuItems.associateBy { it.name }
    val itemsByAlias: Map<Int, MenuItem> = menuItems.associateBy { it.alias }

    /**
     * This getter filters the whole list again on each access instead of caching the result.
     */
    val bottomNavItems: List<MenuItem> get() = menuItems.filter { it.surface == MenuSurface.BOTTOM_NAV }
    /**
     * Takes drawerLabelResId, the R.id value, not the R.string label inside each appearance. For
     * the current list it yields nav_contacts, nav_log, nav_voicemail, nav_chats, nav_groups and
     * nav_menu_tab, in that order.
     */
    val bottomNavLabels: List<Int?> get() = bottomNavItems.map { it.drawerLabelResId }
}
