/*
 * Reacts to call lifecycle events for the main activity. Call creation is only logged. When a call
 * ends, the contact row for the remote party gets incall set to false through the contacts content
 * provider, and observers of the contacts URI are notified. The controller is then asked whether
 * any live call remains. If none does, the activity's volume stream, call UI, current fragment and
 * call-state value are reset.
 */
package unnamed

import android.content.ContentValues
import android.media.AudioManager
import android.net.Uri
import com.evrizo.engine.sdk.Call
import com.evrizo.engine.sdk.CallLifecycleListener
import com.evrizo.mobile.android.providers.ContactsProvider
import com.evrizo.mobile.android.ui.MainFragmentActivity

class MainCallListener(private val activity: MainFragmentActivity) : CallLifecycleListener {

    override fun onCallCreated(call: Call) {
        LogHelper.logEvent("onCallCreated : ", 3, call.uniqueId, "MainFragmentLogs")
    }

    override fun onCallTerminated(call: Call) {
        val mainActivity = activity
        run {
            // Calls with no remote party id skip the contact update, because there is no row path
            // to build.
            if (!call.remotePartyId.isNullOrEmpty()) {
                val values = ContentValues()
                values.put("incall", false)
                // The row is addressed by appending the remote party id to the contacts URI, with
                // no selection arguments.
                mainActivity.contentResolver.update(
                    Uri.withAppendedPath(
                        ContactsProvider.contactsUri,
                        call.remotePartyId
                    ), values, null, null
                )
                // Notifies on the base contacts URI, not on the row URI, so anything observing the
                // whole contacts list refreshes.
                mainActivity.contentResolver.notifyChange(
                    ContactsProvider.contactsUri,
                    null
                )
            }
        }
        VoipCallsController.getInstance()
        val hasMoreCalls = VoipCallsController.hasLiveCall()
        AppLogger.log(
            3,
            "MainFragmentLogs",
            "onCallTerminated: " + call.uniqueId + ", hasMoreCalls : " + hasMoreCalls
        )
        // No calls left: restore the idle call UI state
        if (hasMoreCalls.not()) {
            // Volume keys go back to the system's default stream.
            mainActivity.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            mainActivity.resetCallUi()
            mainActivity.currentFragment = null
            // A false call state tells observers of the view model that no call is in progress.
            mainActivity.viewModel.callState.value = false
        }
    }
}
