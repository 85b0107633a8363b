/*
 * Handles a confirmation prompt: declining stores false for the SelfManagedConnectionService
 * setting, creating the MobileConfig singleton first if needed, and confirming turns that mode on
 * in the application's service.
 */
package com.evrizo.mobile.android.ui

import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.EvrizoApplication

import unnamed.ConfirmationListener

class SelfManagedConnectionCallback : ConfirmationListener {
    override fun onDeclined() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        MobileConfig.instance!!.setBoolean(
            MobileConfig.Keys.SelfManagedConnectionService,
            false
        )
    }

    override fun onConfirmed() {
        val context = EvrizoApplication.instance
        // The ?. call skips this when no service is held.
        context.serviceHolder().service?.useSelfManagedConnectionService(true)
    }
}
