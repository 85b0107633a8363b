package com.evrizo.mobile.android.alerts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

/**
 * Shows the alerts manager's current alert as a Snackbar in an activity; [SnackbarDismissCallback]
 * handles its dismissal.
 */
object AlertSnackbar {
    @JvmField var currentSnackbar: Snackbar? = null
    @JvmField val activeSnackbars = HashSet<Snackbar>()
    @JvmField var pendingAlert: EvrizoAlertsManager.Alert? = null
    /** The id of the pending alert. */
    @JvmField var pendingMessage: String? = null
    @JvmField var shownAlert: EvrizoAlertsManager.Alert? = null
    @JvmField var dismissedByAction = false
    @JvmField var activityRef = WeakReference<Activity>(null)

    @JvmStatic
    fun showAlertIn(activity: Activity, alert: EvrizoAlertsManager.Alert) {
        val bar = Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, alert.message ?: "",
            if (alert.dismissable) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE)
        alert.actionButtonText?.let { text ->
            bar.setAction(text) { _ ->
                EvrizoAlertsManager.getInstance().listeners[alert.id]?.onResult(Bundle().apply { putInt("actionButton", 2) })
            }
        }
        bar.addCallback(SnackbarDismissCallback())
        // The alert is pending once its bar is on screen, after the bar it replaces has left.
        bar.addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar) {
                pendingAlert = alert
                pendingMessage = alert.id
                shownAlert = alert
            }
        })
        // The bar this one replaces leaves quietly: its dismissal must not remove its alert.
        currentSnackbar?.let { activeSnackbars.add(it) }
        activityRef = WeakReference(activity)
        currentSnackbar = bar
        bar.show()
    }

    /** The receiver of the alerts manager's broadcasts for an activity on screen. */
    @JvmStatic
    fun receiverFor(activity: Activity): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("remove", false)) {
                currentSnackbar?.dismiss()
                return
            }
            @Suppress("DEPRECATION")
            val alert = intent.getParcelableExtra<EvrizoAlertsManager.Alert>("Alert") ?: return
            showAlertIn(activity, alert)
        }
    }
}
