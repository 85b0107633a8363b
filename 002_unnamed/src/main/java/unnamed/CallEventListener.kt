/*
 * Reacts to call engine events for the MainFragmentActivity passed in. State changes switch which
 * audio stream the volume keys control and can flag the remote contact as in a call through the
 * content resolver. Remote party changes refresh the engine manager's call state holder and repost
 * the call notification. Transfer status is logged, and quality, duration and capability events
 * are ignored.
 */
package unnamed

import android.content.ContentValues
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import com.evrizo.engine.sdk.Call
import com.evrizo.engine.sdk.CallStateListener
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.providers.ContactsProvider
import com.evrizo.mobile.android.ui.MainFragmentActivity

class CallEventListener(val activity: MainFragmentActivity) : CallStateListener {
    override fun onCallStateChanged(call: Call, state: Call.CallStates) {
        AppLogger.log(Log.DEBUG, "MainFragmentLogs", "onCallStateChanged : ${call.uniqueId} , $state")
        // Branches on the ordinal of the call state
        when (state.ordinal) {
            3 -> activity.volumeControlStream = AudioManager.STREAM_RING
            // Ordinal 7 moves volume keys to the voice call stream and, for a non-empty remote
            // party id, writes incall true into that contact's row under
            // ContactsProvider.contactsUri.
            7 -> {
                activity.volumeControlStream = AudioManager.STREAM_VOICE_CALL
                if (!call.remotePartyId.isNullOrEmpty()) {
                    activity.contentResolver.update(
                            Uri.withAppendedPath(ContactsProvider.contactsUri, call.remotePartyId),
                            ContentValues().apply { put("incall", true) },
                            null,
                            null
                    )
                    // Notifies observers of the base contacts URI as well, not only the row URI
                    // that was updated.
                    activity.contentResolver.notifyChange(ContactsProvider.contactsUri, null)
                }
            }
            else -> {
            }
        }
    }

    override fun onCallQualityChanged(call: Call, quality: Double) = Unit

    override fun onCallDurationChanged(call: Call, duration: Long) = Unit

    override fun onCallTransferStatusChanged(call: Call, status: CallStateListener.TransferStatus) {
        LogHelper.logEvent("onCallTransferStatusChanged: ", 3, status.name, "MainFragmentLogs")
    }

    /**
     * Acts only when the changed call is the primary call (or, with none, the first Ringing call)
     * and the engine exists. It then stores the call and the activity's caller name in the holder,
     * redraws any drag view and reposts the notification.
     */
    override fun onCallRemotePartyChanged(call: Call) {
        VoipCallsController.getInstance()
        (VoipCallsController.getPrimaryCall() ?: VoipCallsController.findCallInState(Call.CallStates.Ringing))?.let { firstCall ->
            if (firstCall.uniqueId == call.uniqueId) {
                val notifier = EvrizoApplication.instance.engineManager
                val label = activity.callerName
                val state = notifier.callStateHolder
                if (notifier.engine != null) {
                    state.call = call
                    if (state.dragView != null) {
                        state.updateViews()
                    }
                    state.overrideName = label
                    if (state.call != null && state.dragView != null) {
                        state.updateViews()
                    }
                    notifier.showCallNotification(state.call)
                }
            }
        }
    }

    override fun onCallCapabilitiesChanged(call: Call) {}
}
