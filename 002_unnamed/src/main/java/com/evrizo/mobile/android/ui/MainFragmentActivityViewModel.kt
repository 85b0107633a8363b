package com.evrizo.mobile.android.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.MenuDefinitions
import unnamed.MenuItem

/**
 * The main screen's navigation state: the tabs of the bottom navigation (the MenuDefinitions
 * entries whose destination the graph holds) and whether the navigation is hidden.
 */
class MainFragmentActivityViewModel : ViewModel() {

    /** The destination ids of the tabs, in MenuDefinitions' order. */
    @JvmField
    var primaryDestinationIds: List<Int> = emptyList()

    @JvmField
    val navigationItems = MutableStateFlow<List<MenuItem>>(emptyList())

    @JvmField
    val navigationHidden = MutableStateFlow(false)

    /** Keeps the bottom-navigation entries whose destination is one of the graph's. */
    fun setDestinations(hasDestination: (Int) -> Boolean) {
        val items = MenuDefinitions.bottomNavItems.filter { item ->
            item.drawerLabelResId?.let(hasDestination) == true
        }
        primaryDestinationIds = items.map { it.drawerLabelResId!! }
        navigationItems.value = items
    }

    fun setNavigationHidden(hidden: Boolean) {
        navigationHidden.value = hidden
    }
}
