package com.evrizo.mobile.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.model.MenuSurface
import com.evrizo.mobile.android.ui.navigation.view.MenuTabList
import unnamed.MenuActionUi
import unnamed.MenuDefinitions

/**
 * The menu tab: the MenuDefinitions actions of the menu tab (and its future-presence entry) whose
 * destination the graph holds; a click opens that destination.
 */
class MenuTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navController = NavHostFragment.findNavController(this)
        val actions = MenuDefinitions.menuItems
            .filter { it.surface == MenuSurface.MENU_TAB_ACTION && it.label != null && it.iconResId != null }
            .filter { it.drawerLabelResId != null && navController.graph.findNode(it.drawerLabelResId) != null }
            .map { MenuActionUi(it.drawerLabelResId!!, it.label!!, it.iconResId!!, null, false, false, 0) } +
            // The future-presence entry (the presence schedule) has no label of its own.
            MenuDefinitions.menuItems
                .filter { it.surface == MenuSurface.MENU_TAB_FUTURE_PRESENCE && it.iconResId != null }
                .filter { it.drawerLabelResId != null && navController.graph.findNode(it.drawerLabelResId) != null }
                .map { MenuActionUi(it.drawerLabelResId!!, R.string.menu_future_presence_label, it.iconResId!!, null, false, false, 0) }
        return ComposeView(requireContext()).apply {
            setContent {
                MenuTabList(actions) { action -> navController.navigate(action.itemId) }
            }
        }
    }
}
