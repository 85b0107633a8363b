package com.evrizo.mobile.android.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.evrizo.mobile.android.alerts.AlertSnackbar
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.evrizo.mobile.android.ui.navigation.view.MainBottomNavBar
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.MainDestinationChangedListener
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.intents.Actions
import com.evrizo.mobile.android.providers.ContactsProvider
import com.evrizo.mobile.android.rx.services.token.TokenManager
import kotlinx.coroutines.launch
import unnamed.AppLogger
import com.evrizo.mobile.android.EvrizoApplication
import unnamed.VoipCallsController
import androidx.fragment.app.DialogFragment
import com.evrizo.mobile.android.ui.voip.VoipDialogFragment
import unnamed.DiversionViewModel
import unnamed.MainCallListener
import unnamed.CallEventListener
import unnamed.ConfigManagerHelper
import unnamed.DatabaseComponent
import unnamed.FragmentHelper
import unnamed.NotificationPermissionsResultCallback
import unnamed.PermissionDialogClickListener
import unnamed.PermissionDialogClickListener2
import com.evrizo.mobile.android.permissions.PermissionRequester
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.evrizo.mobile.android.permissions.PermissionsHandler

/**
 * The main screen of an activated device. Each time it comes to the front the device's ticket is
 * renewed; its menu signs the device out.
 */
class MainFragmentActivity : Hilt_MainFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_fragment)
        setSupportActionBar(requireViewById(R.id.main_toolbar))
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        mainViewModel = ViewModelLazy(MainFragmentActivityViewModel::class, ViewModelStoreProvider(this), HiltViewModelFactoryProvider(this), ViewModelCreationExtrasProvider(this)).value
        // Each user configuration the back end hands out enqueues the full directory sync (ConfigManagerHelper's listener).
        val component = EvrizoApplication.instance.generatedComponent() as DatabaseComponent
        ConfigManagerHelper(this, FragmentHelper(), viewModel, component.getContactsService(), component.mediaProvider.get(), null)
        // The own details, which the first commit's bottom bar shows from the start (MenuAvatarIconUi:
        // the user's name, avatar and availability): their query fetches the own presence while it
        // isn't up to date, so the widget and its note dialog have it once the device is activated.
        contentResolver.query(ContactsProvider.personalDetailsNoFieldsUri, null, null, null, null)?.close()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        mainViewModel.setDestinations { id -> navController.graph.findNode(id) != null }
        navController.addOnDestinationChangedListener(MainDestinationChangedListener(this))
        requireViewById<ComposeView>(R.id.main_bottom_nav).setContent {
            val items by mainViewModel.navigationItems.collectAsState()
            val selected by selectedPrimaryDestination.collectAsState()
            val hidden by mainViewModel.navigationHidden.collectAsState()
            if (!hidden) {
                MainBottomNavBar(items, items.indexOfFirst { it.drawerLabelResId == selected }, { index -> selectTab(items[index].drawerLabelResId!!) }, {}, null)
            }
        }
        // The engine starts with the push token and signs in; the device then registers its push URI
        // with the back end (incoming VoIP calls off while VoIP is off).
        EvrizoApplication.instance.engineManager.startAndRegister()
        showCallScreen(intent)
        showChat(intent)
        // The permissions onboarding on the first start, while the permissions calls need are missing.
        if (PermissionsOnboardingActivity.shouldShow()) {
            onboardingResult.launch(Intent(this, PermissionsOnboardingActivity::class.java))
        }
    }

    /** The onboarding's result: a refused notification permission (NotificationPermissionsResultCallback). */
    private val onboardingResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NotificationPermissionsResultCallback(this))

    /** Asks for the phone permissions again from their rationale. */
    private val phonePermissionsRequest by lazy { PermissionRequester(activityResultRegistry, this, "phone_permissions") }

    /** The notification permission's denied dialog while it shows. */
    var notificationDeniedDialog: AlertDialog? = null

    /** The notification permission was refused: its denied dialog offers the app's notification settings. */
    fun handleNotificationPermissions() {
        notificationDeniedDialog = PermissionsHandler.showDeniedDialog(this) { notificationDeniedDialog = null }
    }

    /**
     * A call's phone (2) or audio (3) permissions refused (EvrizoCallsManager.placeCall): the
     * permission's dialog; it points to the app's settings once the system no longer asks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((requestCode == 2 || requestCode == 3) && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            val permission = if (requestCode == 2) PermissionsHandler.EvrizoPermissions.Phone else PermissionsHandler.EvrizoPermissions.MicroPhone
            val pointToSettings = permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            if (requestCode == 2 && !pointToSettings) {
                // The system still asks: the phone permissions' rationale asks again.
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.permission_rationale_title)
                    .setMessage(R.string.permission_rationale_message)
                    .setPositiveButton(android.R.string.ok, PermissionDialogClickListener(phonePermissionsRequest, 1))
                    .setNegativeButton(android.R.string.cancel, PermissionDialogClickListener2(0))
                    .show()
                return
            }
            PermissionsHandler.getInstance().showRationaleDialog(this, permission, pointToSettings)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showCallScreen(intent)
        showChat(intent)
    }

    /**
     * A chat notification's intent (its room, and the sender's contact) opens the chats tab with
     * them; the chat list opens the room once the chat session is ready.
     */
    fun showChat(intent: Intent?) {
        val roomId = intent?.getStringExtra("roomId") ?: return
        val options = NavOptions.Builder().setPopUpTo(navController.graph.findStartDestination().id, false).build()
        navController.navigate(R.id.nav_chats, Bundle().apply {
            putString("roomId", roomId)
            putParcelable("contactDTO", intent.getParcelableExtra<android.os.Parcelable>("contactDTO"))
        }, options)
    }

    override fun onDestroy() {
        EvrizoApplication.instance.engineManager.engine?.callService?.unregisterCallServiceListener(callListener)
        EvrizoApplication.instance.engineManager.engine?.callService?.unRegisterCallStateListener(callEventListener)
        super.onDestroy()
    }

    /** The in-call screen while it shows. */
    @JvmField
    var currentFragment: DialogFragment? = null

    /** The main screen's shared view model, the call and diversion screens' (activity scope). */
    val viewModel: DiversionViewModel by ViewModelLazy(DiversionViewModel::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this), ActivityCreationExtrasProvider(this))

    /** Resets the call UI once the last call ended. */
    private val callListener = MainCallListener(this)

    /** Sets the volume keys' stream by the call's state; the call's notification names the caller. */
    private val callEventListener = CallEventListener(this)

    /** The caller's name the in-call screen was opened with (the call intent's DISPLAY_NAME). */
    var callerName: String? = null

    /**
     * A call's intent (voipcall, sent when a call is placed, answered or a second one comes) opens
     * the in-call screen over the main screen, once while it shows.
     */
    fun showCallScreen(intent: Intent?) {
        if (intent?.action != "com.evrizo.mobile.android.voipcall") {
            return
        }
        val callService = EvrizoApplication.instance.engineManager.engine?.callService ?: return
        callService.unregisterCallServiceListener(callListener)
        callService.registerCallServiceListener(callListener)
        callService.registerCallStateListener(callEventListener)
        viewModel.callState.value = true
        currentFragment = currentFragment ?: supportFragmentManager.findFragmentByTag("voipDialogFragment") as? DialogFragment
        if (currentFragment?.isAdded == true) {
            return
        }
        callerName = intent.getStringExtra("DISPLAY_NAME")
        val screen = VoipDialogFragment()
        screen.arguments = Bundle().apply { putString("arg_display_name", intent.getStringExtra("DISPLAY_NAME")) }
        currentFragment = screen
        screen.show(supportFragmentManager, "voipDialogFragment")
    }

    /** The last call ended: the in-call screen goes. */
    fun resetCallUi() {
        currentFragment?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    /** Stored by MainActivityUpdateAction before it restarts or refreshes this screen. */
    @JvmField
    var flagSet = false

    /** Draws the screen again, as the dark-mode choice does (MainActivityUpdateAction). */
    fun refreshUi() = recreate()

    /** The primary destination (tab) that the shown screen belongs to. */
    @JvmField
    val selectedPrimaryDestination = MutableStateFlow(0)

    lateinit var mainViewModel: MainFragmentActivityViewModel

    lateinit var navController: NavController

    /** Opens a tab: its destination on top of the graph's start, the tab's earlier screens dropped. */
    fun selectTab(destinationId: Int) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.findStartDestination().id, false)
            .build()
        navController.navigate(destinationId, null, options)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { refreshTokenOnResume() }
    }

    /** The alerts manager's alerts show as Snackbars while the screen is started. */
    private val alertsReceiver: BroadcastReceiver = AlertSnackbar.receiverFor(this)

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(this, alertsReceiver, IntentFilter("com.evrizo.android.alertsmanager"), ContextCompat.RECEIVER_NOT_EXPORTED)
        EvrizoAlertsManager.getInstance().currentAlert?.let { AlertSnackbar.showAlertIn(this, it) }
    }

    override fun onStop() {
        unregisterReceiver(alertsReceiver)
        super.onStop()
    }

    /**
     * The main screen's own bar is the action bar, with its menu's "Sign out", while no screen shows
     * its own (NavToolbarSetup sets a screen's toolbar and clears it when the screen goes).
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        val own = requireViewById<Toolbar>(R.id.main_toolbar)
        ownBar = toolbar == null || toolbar == own
        showOwnBar()
        super.setSupportActionBar(toolbar ?: own)
    }

    /** Whether the main screen's own bar is the action bar. */
    private var ownBar = true

    /**
     * The own bar shows while it is the action bar, but not over the chats tab's screens (the chat
     * list, an open chat), the presence schedule or an event's details, which draw their own bar in
     * their content (MainDestinationChangedListener).
     */
    fun showOwnBar() {
        val drawsOwnBar = ::navController.isInitialized && (navController.currentDestination?.parent?.id == R.id.nav_chats || navController.currentDestination?.id in setOf(R.id.nav_calendar, R.id.eventsNewsletterDetailsFragment))
        requireViewById<Toolbar>(R.id.main_toolbar).isVisible = ownBar && !drawsOwnBar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.main_sign_out, Menu.NONE, R.string.main_sign_out)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.main_sign_out) {
            signOut()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Gives the ticket back, clears the configuration and goes back to activation. */
    fun signOut() {
        lifecycleScope.launch {
            TokenManager.instance.logoutUser()
            startActivity(Intent(this@MainFragmentActivity, GettingStartedActivity::class.java))
            finish()
        }
    }

    /**
     * The actions of a call's notification (voipActionType): 100 answers, 101 rejects, 102 hangs
     * up. A call that is still pending takes the action once it rings.
     */
    class VoipNotificationsActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionType = intent.getIntExtra("voipActionType", -1)
            val callId = intent.getStringExtra("callId")
            val call = VoipCallsController.getCallFromService(callId)
            AppLogger.log(3, "VoipNotificationsActionReceiver", "action $actionType for $callId : $call")
            if (call == null) {
                return
            }
            when (actionType) {
                100 -> if (call.isPending) {
                    VoipCallsController.getInstance().queueCallAction(call, Actions.CallAction.ANSWERED)
                } else {
                    call.answer()
                    context.startActivity(VoipCallsController.getInstance().buildCallIntent("com.evrizo.mobile.android.voipcall", call.uniqueId))
                }
                101, 102 -> if (call.isPending) {
                    VoipCallsController.getInstance().queueCallAction(call, Actions.CallAction.HANGUP)
                } else if (actionType == 101) {
                    call.decline()
                } else {
                    call.hangup()
                }
            }
        }
    }
}
