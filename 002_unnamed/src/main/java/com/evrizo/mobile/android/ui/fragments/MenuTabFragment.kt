package com.evrizo.mobile.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evrizo.mobile.android.CallerId
import com.evrizo.mobile.android.CallerIdsManager
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.model.MenuSurface
import com.evrizo.mobile.android.ui.navigation.view.MenuTabList
import unnamed.AlertPresenterAdapter
import unnamed.CallerIdViewController
import unnamed.MenuActionUi
import unnamed.MenuDefinitions
import unnamed.OutboundCallerIdClickListener

/**
 * The menu tab: the MenuDefinitions actions of the menu tab (and its future-presence entry) whose
 * destination the graph holds; a click opens that destination. Where the outbound caller id is
 * on, its entry opens the caller id selection, and a pick is sent to the back end.
 */
class MenuTabFragment : Fragment() {

    private val callerIdController by lazy { CallerIdViewController(childFragmentManager).also { it.fragment = this } }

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
                .map { MenuActionUi(it.drawerLabelResId!!, R.string.menu_future_presence_label, it.iconResId!!, null, false, false, 0) } +
            listOfNotNull(MenuActionUi(R.id.menu_callerid, R.string.callerid, R.drawable.menu_callerid_icon, null, false, false, 0)
                .takeIf { mobileConfig().getBoolean(MobileConfig.Keys.FeatureOutboundCallerId, false) })
        return ComposeView(requireContext()).apply {
            setContent {
                MenuTabList(actions) { action ->
                    if (action.itemId == R.id.menu_callerid) {
                        OutboundCallerIdClickListener(callerIdController).onClick(this)
                    } else {
                        navController.navigate(action.itemId)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.setFragmentResultListener("caller_id_req_key", viewLifecycleOwner) { _, result ->
            val callerId = result.getParcelable<CallerId>("callerid")
            if (callerId != null) {
                CallerIdsManager.selectCallerId(callerId, AlertPresenterAdapter(callerIdController))
            }
        }
    }

    private fun mobileConfig(): MobileConfig {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        return MobileConfig.instance!!
    }
}
