/*
 * Tracks phone call state, both by pushing changes to a registered CallStateListener2 and by
 * answering on-demand queries. On API 31 and above, registerCallStateListener uses
 * TelephonyCallback, and only when READ_PHONE_STATE is granted; below that it uses
 * PhoneStateListener. unregisterCallStateListener detaches whichever of the two was stored.
 * CallStateReader works independently and returns one TelephonyManager call-state integer,
 * combining both SIM slots when both are ready.
 */
package com.evrizo.mobile.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.PhoneStateListener
import android.util.Log
import androidx.core.content.ContextCompat
import unnamed.AppLogger

class PhoneStateMonitor {
    private val telephonyManager: TelephonyManager
    private var callStateCallback: CallStateCallback? = null
    private var legacyListener: LegacyPhoneStateListener? = null
    /**
     * Read by CallStateCallback on each event, while LegacyPhoneStateListener holds its own
     * reference captured at registration.
     */
    private var callStateListener: CallStateListener2? = null

    init {
        telephonyManager =
            EvrizoApplication.appContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    fun registerCallStateListener(listener: CallStateListener2): Boolean {
        // This is stored before the permission check, so it is replaced even when registration
        // then returns false.
        callStateListener = listener
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(EvrizoApplication.appContext!!, "android.permission.READ_PHONE_STATE")
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
                callStateCallback = CallStateCallback()
                // Clears the caller's binder identity so the system call runs under this process's
                // identity; the token restores it afterwards.
                val token = Binder.clearCallingIdentity()
                // Call-state events are delivered on the main thread through the context's main
                // executor.
                telephonyManager.registerTelephonyCallback(
                    EvrizoApplication.appContext!!.mainExecutor,
                    callStateCallback!!
                )
                Binder.restoreCallingIdentity(token)
            } else {
                // This branch has no permission check up front; a SecurityException from listen is
                // caught below and turns into false.
                legacyListener = LegacyPhoneStateListener(listener)
                val token = Binder.clearCallingIdentity()
                telephonyManager.listen(legacyListener, PhoneStateListener.LISTEN_CALL_STATE)
                Binder.restoreCallingIdentity(token)
            }
            return true
        } catch (e: SecurityException) {
            AppLogger.warn("Telephony", "Security Exception while registerPhoneStateListener " + Log.getStackTraceString(e))
            return false
        }
    }

    /**
     * Does nothing if nothing was registered. The stored callback and listener fields are not
     * cleared here.
     */
    fun unregisterCallStateListener() {
        if (Build.VERSION.SDK_INT >= 31) {
            val callback = callStateCallback
            if (callback != null) {
                telephonyManager.unregisterTelephonyCallback(callback)
            }
        } else {
            val listener = legacyListener
            if (listener != null) {
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
            }
        }
    }

    private inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            AppLogger.log(3,"TelephonyStatus", "TelephonyCallback.CallStateListener onCallStateChanged: $state")
            // Assumes callStateListener is set; registerCallStateListener assigns it before this
            // callback is ever created.
            callStateListener!!.onCallStateChanged(state)
        }
    }

    private class LegacyPhoneStateListener(private val listener: CallStateListener2) :
        PhoneStateListener() {

        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            AppLogger.log(3,"Telephony", "PhoneStateListener onCallStateChanged: $state")
            listener.onCallStateChanged(state)
        }
    }

    object CallStateReader {
        /**
         * Below API 31 this reads the plain callState. On API 31 and above it reports idle when
         * the permission is missing.
         */
        fun getCallState2(): Int {
            val checkPhoneStatePermission = ContextCompat.checkSelfPermission(
                EvrizoApplication.appContext!!, "android.permission.READ_PHONE_STATE"
            ) == PackageManager.PERMISSION_GRANTED

            val telephonyManager =
                EvrizoApplication.appContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // To work in Dual-SIM device, both sim slot need a ready state.
            val isDualSimReady: Boolean =
                telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY
                        && telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY

            AppLogger.log(3,"TelephonyStatus", "getCallState() isDualSimReady: $isDualSimReady, checkPhoneStatePermission: $checkPhoneStatePermission, Build.VERSION.SDK_INT: ${Build.VERSION.SDK_INT}")
            // On API 31 and above, a missing permission gives idle. When both slots are ready, the
            // two per-slot states are combined; otherwise, for example with one slot empty, the
            // default subscription's state is used.
            return (if (Build.VERSION.SDK_INT >= 31) {
                if (checkPhoneStatePermission) {
                    if (isDualSimReady) {
                        // This repeats the permission check made above. On this path it is already
                        // known to be granted, so getDualSimCallState's early idle return is not
                        // taken.
                        val hasPermission = ContextCompat.checkSelfPermission(
                            EvrizoApplication.appContext!!, "android.permission.READ_PHONE_STATE"
                        ) == PackageManager.PERMISSION_GRANTED

                        getDualSimCallState(
                            telephonyManager,
                            hasPermission,
                            EvrizoApplication.appContext!!.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                        )
                    }
                    else
                        telephonyManager.createForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId()).callStateForSubscription
                }
                else
                    TelephonyManager.CALL_STATE_IDLE
            } else telephonyManager.callState).also {
                AppLogger.log(3,"TelephonyStatus", "getCallState() $it")
            }
        }

        private fun getDualSimCallState(
            telephonyManager: TelephonyManager,
            hasPermission: Boolean,
            subscriptionManager: SubscriptionManager
        ): Int {
            // A slot with no active subscription keeps this idle value.
            var callStateSim1 = TelephonyManager.CALL_STATE_IDLE
            var callStateSim2 = TelephonyManager.CALL_STATE_IDLE

            if (!hasPermission) {
                return TelephonyManager.CALL_STATE_IDLE
            }

            // Active subscription of each SIM slot
            val subscriptionInfo: SubscriptionInfo? =
                subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0)
            val rawSubIdSim1: Int? = subscriptionInfo?.subscriptionId

            val subscriptionInfo2: SubscriptionInfo? =
                subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1)
            val rawSubIdSim2: Int? = subscriptionInfo2?.subscriptionId

            if (rawSubIdSim1 != null)
                callStateSim1 =
                    telephonyManager.createForSubscriptionId(rawSubIdSim1).callStateForSubscription
            if (rawSubIdSim2 != null)
                callStateSim2 =
                    telephonyManager.createForSubscriptionId(rawSubIdSim2).callStateForSubscription

            AppLogger.log(3,"TelephonyStatus", "getDualSimCallState() callStateSim1 $callStateSim1, callStateSim2 $callStateSim2")

            // Takes the higher of the two constants. With IDLE 0, RINGING 1 and OFFHOOK 2, a
            // ringing slot 1 and an off-hook slot 2 give OFFHOOK.
            return callStateSim1.coerceAtLeast(callStateSim2)
        }
    }

    /**
     * Receives the raw TelephonyManager call-state integer from both registration paths.
     */
    interface CallStateListener2 {
        fun onCallStateChanged(state: Int)
    }

}
