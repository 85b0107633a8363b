package com.evrizo.mobile.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.evrizo.mobile.android.CallerId
import com.evrizo.mobile.android.CallerIdsManager
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.model.MenuSurface
import com.evrizo.mobile.android.ui.navigation.view.MenuTabList
import com.evrizo.mobile.android.ui.navigation.view.MenuTabProfileHeader
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel
import unnamed.AlertPresenterAdapter
import unnamed.CallerIdViewController
import unnamed.ClickThrottle
import unnamed.MenuActionUi
import unnamed.MenuDefinitions
import unnamed.MenuTabItemClickListener
import unnamed.OutboundCallerIdClickListener
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.evrizo.mobile.android.PersonalPresenceManager
import com.evrizo.mobile.android.providers.ContactsProvider
import com.evrizo.mobile.android.rx.services.shortcuts.model.ShortcutDTO
import com.evrizo.mobile.android.ui.navigation.view.MenuTabShortcuts
import unnamed.ShortcutApplyFunction
import unnamed.ShortcutEditFragment

/**
 * The menu tab: the MenuDefinitions actions of the menu tab (and its future-presence entry) whose
 * destination the graph holds; a click opens that destination. Where the outbound caller id is
 * on, its entry opens the caller id selection, and a pick is sent to the back end. The profile row
 * on top opens the profile; its avatar opens the profile's popup (note and role), and it shows the
 * own presence. The presence shortcuts follow the entries: a tap applies one, its editor creates or
 * edits one.
 */
class MenuTabFragment : Fragment() {

    val viewModel: MenuTabViewModel by lazy { ViewModelProvider(this)[MenuTabViewModel::class.java] }

    /** The shortcuts are the tab's own state. */
    val shortcutsViewModel: MenuTabViewModel
        get() = viewModel

    /** The diversion the last shortcut applied asked for: "" clears it, null keeps it. */
    @JvmField
    var diversionTarget: String? = null

    /** Reads the own presence again whenever its stored rows change. */
    private val presenceObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            viewModel.refresh()
        }
    }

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
                val state by viewModel.uiState.collectAsState()
                Column {
                    MenuTabProfileHeader(
                        state,
                        { ProfileViewFragment().show(childFragmentManager, "profileViewFragment") },
                        { view -> showProfileMenu(view) }
                    )
                    MenuTabList(actions, {
                        MenuTabShortcuts(
                            state.shortcuts,
                            { editShortcut(null) },
                            ShortcutApplyFunction(this@MenuTabFragment),
                            { editShortcut(it) },
                            { editShortcut(it) },
                            { confirmRemoveShortcut(it) }
                        )
                    }) { action ->
                        if (action.itemId == R.id.menu_callerid) {
                            OutboundCallerIdClickListener(callerIdController).onClick(this@apply)
                        } else {
                            navController.navigate(action.itemId)
                        }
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
        childFragmentManager.setFragmentResultListener("create_shortcut_req_key", viewLifecycleOwner) { _, result ->
            result.getParcelable<ShortcutDTO>("shortcut")?.let { viewModel.createShortcut(it) }
        }
        childFragmentManager.setFragmentResultListener("update_shortcut_req_key", viewLifecycleOwner) { _, result ->
            result.getParcelable<ShortcutDTO>("shortcut")?.let { viewModel.updateShortcut(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        viewModel.loadShortcuts()
        requireContext().contentResolver.registerContentObserver(ContactsProvider.personalPresenceUri, true, presenceObserver)
    }

    override fun onPause() {
        requireContext().contentResolver.unregisterContentObserver(presenceObserver)
        super.onPause()
    }

    /** The shortcut's editor; without a shortcut it creates one. */
    fun editShortcut(shortcut: ShortcutDTO?) {
        ShortcutEditFragment.newInstance(shortcut).show(childFragmentManager, "shortcutEditFragment")
    }

    /** Asks whether to delete the shortcut; yes deletes it on the back end. */
    fun confirmRemoveShortcut(shortcut: ShortcutDTO) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.shortcut_remove_confirm, shortcut.name ?: ""))
            .setPositiveButton(R.string.shortcut_remove_yes) { dialog, _ ->
                viewModel.deleteShortcut(shortcut)
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Sets the shortcut's activity as the own presence: until the time given (timed), the next
     * working day, or further notice; with its availability. A shortcut that changes the diversion
     * asks for the activity's mapped diversion.
     */
    fun applyShortcut(activityId: String, timed: Boolean, nextWorkingDay: Boolean, duration: String, available: Boolean, keepDiversion: Boolean) {
        val intent = Intent("INTENT_UPDATE_PRESENCE")
            .setClass(requireContext(), com.evrizo.mobile.android.ui.MainFragmentActivity::class.java)
            .putExtra("set_act", activityId)
            .putExtra("set_timed", if (timed || nextWorkingDay) duration else "never")
            .putExtra("set_availability", available)
            .putExtra("forcePremappedDiversion", !keepDiversion)
            .setPackage(requireContext().packageName)
        PersonalPresenceManager.getInstance().buildPresenceFromIntent(intent)
    }

    /** A shortcut whose activity is unknown: offered for deletion. */
    fun onShortcutFailed(shortcut: ShortcutDTO) {
        confirmRemoveShortcut(shortcut)
    }

    /**
     * The profile's popup at view: the note entry where the presence note is on, the role entry
     * where the presence role is on (both on when the config doesn't say); none shows when both are
     * off. Clicks within a second of the last one are ignored.
     */
    fun showProfileMenu(view: View) {
        if (SystemClock.elapsedRealtime() - ClickThrottle.lastClickTime < 1000) {
            return
        }
        ClickThrottle.lastClickTime = SystemClock.elapsedRealtime()
        val role = mobileConfig().getBoolean(MobileConfig.Keys.FeaturePresenceRole, true)
        val note = mobileConfig().getBoolean(MobileConfig.Keys.FeaturePresenceNote, true)
        if (!role && !note) {
            return
        }
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.inflate(R.menu.main_tab_menu)
        popupMenu.menu.findItem(R.id.main_toolbar_custom_status)?.isVisible = note
        popupMenu.menu.findItem(R.id.main_toolbar_custom_note)?.isVisible = role
        if (popupMenu.menu.hasVisibleItems()) {
            popupMenu.setOnMenuItemClickListener(MenuTabItemClickListener(this))
            popupMenu.show()
        }
    }

    private fun mobileConfig(): MobileConfig {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        return MobileConfig.instance!!
    }
}
