/*
 * Removes notification 11 when a transfer ends, whether it succeeds or fails; on failure it also
 * logs the received code under MainFragmentLogs.
 */
package com.evrizo.mobile.android.ui

import com.evrizo.mobile.android.NotificationHandler
import com.evrizo.mobile.android.TransferRequester

import unnamed.AppLogger

class TransferResultListener : TransferRequester.TransferCallback {
    override fun onSuccess() {
        NotificationHandler.removeNotification2(11)
    }

    override fun onFailure(i: Int) {
        NotificationHandler.removeNotification2(11)
        AppLogger.error("MainFragmentLogs", "Transfer onFailure : $i")
    }
}
