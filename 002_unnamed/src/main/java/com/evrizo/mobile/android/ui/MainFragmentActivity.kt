package com.evrizo.mobile.android.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.intents.Actions
import com.evrizo.mobile.android.rx.services.token.TokenManager
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.VoipCallsController

/**
 * The main screen of an activated device. Each time it comes to the front the device's ticket is
 * renewed; its menu signs the device out.
 */
class MainFragmentActivity : Hilt_MainFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_fragment)
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        requireViewById<TextView>(R.id.main_account).text = MobileConfig.instance.getAccountName()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { refreshTokenOnResume() }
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
